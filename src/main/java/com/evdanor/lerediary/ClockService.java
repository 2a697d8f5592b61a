package com.evdanor.lerediary;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.widget.Toast;

/**
 * 日记提醒: started by the reminder's AlarmManager, it reminds the user to write the diary.
 */
public class ClockService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Toast.makeText(this, "该写日记啦！", Toast.LENGTH_LONG).show();
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
