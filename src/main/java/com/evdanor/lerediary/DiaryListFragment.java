/*
 * Runs the diary home screen: it lists saved diary entries, exports them as a zip backup and
 * imports such a backup, and sets or cancels a repeating reminder alarm. Entries come from LitePal
 * through loadDiaries into the shared diaries list, which the RecyclerView adapter reads and
 * refreshData redraws. Backup writes the entries as JSON, zips that JSON and the photo folder,
 * wraps both archives in one zip, and offers it for sharing. Import runs the other way: a picked
 * file's Uri is resolved to a file path in onActivityResult, then restoreBackup unpacks it, saves
 * each entry and restarts ToolsMainActivity.
 */
package com.evdanor.lerediary;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.haibin.calendarviewproject.R;
import com.haibin.calendarviewproject.ToolsMainActivity;
import com.tools.box.base.BaseFragment;
import com.evdanor.lerediary.db.Diary;
import com.evdanor.lerediary.util.DensityUtils;
import com.evdanor.lerediary.util.ZipUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.litepal.LitePal;

/**
 * 首页fragment
 */
public class DiaryListFragment extends BaseFragment {

    private View dialogView;

    /**
     * Layout codes stored under the "TYPE" preference key by the menu handlers; initView compares
     * layoutType against them to choose the adapter.
     */
    private final int simpleType = 1;
    private final int adapterType = 2;
    private int layoutType;
    private Long timestamp = Long.valueOf(0);
    /**
     * Zero is used as the chooser request code, the Toast duration (Toast.LENGTH_SHORT), the alarm
     * type (AlarmManager.RTC_WAKEUP), the PendingIntent flags and a child index.
     */
    private final static int initialFlag = 0;
    /**
     * The same list instance is handed to the adapter, so loadDiaries refills it in place rather
     * than replacing it once it exists.
     */
    private List<Diary> diaries;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Set to the host activity in onViewCreated before initView runs; every dialog, Toast and
     * asset read here depends on it.
     */
    private Context context;

    public static DiaryListFragment newInstance() {
        DiaryListFragment fragment = new DiaryListFragment();

        return fragment;
    }

    /**
     * 导入备份所需方法
     */
    //打开文件选择器
    private void openFilePicker() {
        // Accepts any MIME type from openable sources; the result comes back to onActivityResult
        // under request code initialFlag.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(
                    Intent.createChooser(intent, "Select a File to Upload"),
                    initialFlag);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getActivity(), "Please install a File Manager.",
                    initialFlag).show();
        }
    }

    /**
     * Reads a whole asset as UTF-8. readLine drops line breaks, so lines are joined with nothing
     * between them, which leaves JSON valid. On an IOException the text read so far is returned,
     * which may be empty.
     */
    public static String readAssetText(Context context, String assetsFileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        BufferedReader bf = null;
        try {
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(assetsFileName), "utf-8"));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
            bf.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }



    /**
     * 内容提供器的 Uri
     * */
    private void handleFileUri(Uri uri) {
        // Pre-KitKat path: the Uri is queried through the content resolver for its file path, and
        // a null result makes restoreBackup return early.
        String filePath = null;
        filePath = queryFilePath(uri, null);
        restoreBackup(filePath);
    }

    /**
     * Expects the layout that showBackupDialog writes: an outer zip holding photo.zip and
     * diary.zip. The outer zip is unpacked into the external cache, photo.zip into the "photo"
     * files folder where entry images live, and diary.zip back into the cache, which yields
     * backup.json. The steps must run in this order, because each later unzip reads a file the
     * earlier one produced.
     */
    private void restoreBackup(String m) {
        if (m == null)
            return;
        try {
            //备份包分解，缓存所需
            ZipUtils.unzip(m, String.valueOf(getActivity().getExternalCacheDir()));
            ZipUtils.unzip(getActivity().getExternalCacheDir() + "/photo.zip", String.valueOf(getActivity().getExternalFilesDir("photo")));
            ZipUtils.unzip(getActivity().getExternalCacheDir() + "/diary.zip", String.valueOf(getActivity().getExternalCacheDir()));
            //读取json文件，导入备份
            Gson gson1 = new Gson();
            File file1 = new File(getActivity().getExternalCacheDir() + "/backup.json");
            String content = null;
            StringBuilder stringBuilder1 = new StringBuilder();
            // Opened outside the inner try, so a missing backup.json is caught by the outer
            // IOException handler and nothing is imported.
            FileInputStream fis = new FileInputStream(file1);
            BufferedReader br;
            try {
                br = new BufferedReader(new InputStreamReader(fis, "utf-8"));
                String line;
                while ((line = br.readLine()) != null) {
                    stringBuilder1.append(line);
                }
                br.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            //内容存储
            content = stringBuilder1.toString();
            ArrayList<Diary> diaries = new ArrayList<>();
            List<Diary> diaries1 = gson1.fromJson(
                    content, new TypeToken<List<Diary>>() {
                    }.getType());
            // Each entry is copied field by field into a fresh Diary before saving, so LitePal
            // inserts a new row instead of using any id carried in the JSON. No check against
            // existing entries is made here.
            for (Diary diary : diaries1) {
                Diary diarytoadd = new Diary();
                diarytoadd.setCover(diary.getCover());
                diarytoadd.setUuid(diary.getUuid());
                diarytoadd.setWeather(diary.getWeather());
                diarytoadd.setDate(diary.getDate());
                diarytoadd.setTime(diary.getTime());
                diarytoadd.setContent(diary.getContent());
                diarytoadd.setTitle(diary.getTitle());
                diarytoadd.save();
            }
            // Restarting the host activity rebuilds this fragment, so the list reloads with the
            // imported entries.
            Intent intent = new Intent(context, ToolsMainActivity.class);
            startActivity(intent);
            getActivity().finish();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 日记提醒设置对话框
     */
    private void showClockDialog() {
/**初始化数据*/
        View dialogview = View.inflate(context, R.layout.dialog_clock_item, null);
        //获取AlertDialog对象
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // A new BitmapDrawable with no bitmap draws nothing, so the default dialog frame is
        // removed and only the inflated layout's own background shows.
        builder.setView(dialogview).create();
        final AlertDialog dialog = builder.show();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();

        //获取设备尺寸
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        //设置dialog的宽度
        int width = screenWidth - DensityUtils.dpToPx(80);
        layoutParams.width = width;
        dialogWindow.setAttributes(layoutParams);
        TextView textclocktrue = (TextView)dialogWindow.findViewById(R.id.clock_true);
        TextView textclockdelete = (TextView)dialogWindow.findViewById(R.id.clock_delete);
        AlarmManager alarmManager = (AlarmManager)getActivity().getSystemService(Context.ALARM_SERVICE);

        Intent intent = new Intent(getActivity(), ClockService.class);
        // The same request code, intent and flags are used for both setting and cancelling, so the
        // cancel button matches and clears the alarm that the confirm button registered.
        PendingIntent pendingIntent = PendingIntent.getService(getActivity(), initialFlag, intent, initialFlag);

        /**点击事件*/
        //确定
        long now = System.currentTimeMillis()+1000;
        textclocktrue.setOnClickListener(new OnViewClickListener() {
            @Override
            protected void onViewClick(View view) {
                dialog.dismiss();
                Toast.makeText(context, "日记提醒设置成功！", initialFlag).show();
                alarmManager.setRepeating(initialFlag, now,  1000, pendingIntent);
            }
        });
        //取消
        textclockdelete.setOnClickListener(new OnViewClickListener() {
            @Override
            protected void onViewClick(View view) {
                dialog.dismiss();
                Toast.makeText(context, "已取消日记提醒！", initialFlag).show();
                alarmManager.cancel(pendingIntent);
            }
        });
    }


    /**
     * 根据前面的方法返回uri，再通过content resolver 和游标找到图片的真实路径
     */
    private String queryFilePath(Uri uri, String selection) {
        // Returns the MediaStore DATA column of the first matching row, or null when the cursor is
        // null or empty. The selection is passed without arguments, so any filter must already be
        // written into it.
        Cursor cursor = getActivity().getContentResolver().query(uri, null, selection,
                null, null);
        String filePath = null;
        if (cursor != null) {
            if (cursor.moveToNext()) {
                filePath = cursor.getString(cursor.getColumnIndex(MediaStore.
                        Images.Media.DATA));
            }
            cursor.close();
        }
        return filePath;
    }

    /**
     * 备份日记所需方法
     */

    //备份对话框、分享功能
    private void showBackupDialog() {
        /**初始化数据*/
        View dialogview = View.inflate(context, R.layout.dialog_back_up, null);
        //获取AlertDialog对象
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogview).create();
        final AlertDialog dialog = builder.show();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();

        //获取设备尺寸
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        //设置dialog的宽度
        int width = screenWidth - DensityUtils.dpToPx(80);
        layoutParams.width = width;
        dialogWindow.setAttributes(layoutParams);
        TextView textviewtrue = (TextView)dialogWindow.findViewById(R.id.backup_true);
        TextView textviewcancel = (TextView)dialogWindow.findViewById(R.id.backup_cancel);

        /**点击事件*/
        //确定
        textviewtrue.setOnClickListener(new OnViewClickListener() {
            @Override
            protected void onViewClick(View view) {
                dialog.dismiss();
                Gson gson = new Gson();
                // The JSON array is built by hand: for two entries the text reads "[{…},{…},", the
                // trailing comma is removed and "]" is added; with no entries the result is "[]".
                List<Diary> diaries = LitePal.findAll(Diary.class);
                StringBuilder sb = new StringBuilder();
                sb.append("[");
                for (Diary diary : diaries) {
                    String LitePaljson = gson.toJson(diary);
                    sb.append(LitePaljson);
                    sb.append(",");
                }
                //去掉最后一个逗号，没有日记时保留"["
                if (!diaries.isEmpty()) {
                    sb.deleteCharAt(sb.length() - 1);
                }
                sb.append("]");
                FileOutputStream out;
                //向data中写入json文件
                try {
                    // Written to the app's internal files folder, which is the path the diary.zip
                    // step below compresses.
                    out = getActivity().openFileOutput("backup.json", Context.MODE_PRIVATE);
                    out.write(sb.toString().getBytes());
                    out.close();
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "备份失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                //创建所需的backup文件夹
                File backupfile = new File(getActivity().getExternalCacheDir() + "/backup");
                String backupzippath = getActivity().getExternalCacheDir() + "/diarybackup";
                File backupzip = new File(backupzippath);
                backupfile.mkdir();
                backupzip.mkdir();
                // The two inner archives must exist before the last zip packs the whole backup
                // folder, and restoreBackup looks for exactly the names photo.zip and diary.zip.
                try {
                    //开始压缩图片
                    ZipUtils.zip(String.valueOf(getActivity().getExternalFilesDir("photo")), getActivity().getExternalCacheDir() + "/backup/photo.zip");
                    //开始压缩日记内容
                    ZipUtils.zip(getActivity().getFilesDir() + "/backup.json", getActivity().getExternalCacheDir() + "/backup/diary.zip");
                    //开始压成最终backup包
                    ZipUtils.zip(getActivity().getExternalCacheDir() + "/backup", backupzippath + "/backup.zip");
                    //分享对话框
                    dialog.dismiss();
                    showShareDialog(backupzippath + "/backup.zip");
                } catch (
                        IOException e) {
                    Toast.makeText(getActivity(), "备份失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        });
        //取消
        textviewcancel.setOnClickListener(new OnViewClickListener() {
            @Override
            protected void onViewClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 导入备份所需方法
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void handleDocumentUri(Uri uri) {
        // Resolves the picked Uri to a file system path and then calls restoreBackup; any case not
        // matched below leaves filePath null, so nothing is restored.
        String filePath = null;
        //如果是document 类型的 uri，则通过id处理
        if (DocumentsContract.isDocumentUri(getActivity(), uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // A media document id has the form "type:number", e.g. "image:42", giving the
                // selection "_id=42" against external images.
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                filePath = queryFilePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // For a downloads document the id is parsed as a number and appended to the public
                // downloads Uri; an id that is not numeric throws NumberFormatException here.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                filePath = queryFilePath(contentUri, null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            filePath = queryFilePath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // A file Uri already carries the path, so no query is needed.
            filePath = uri.getPath();
        }
        restoreBackup(filePath);
    }

    /**
     * Shows where the backup zip was saved and offers to send it through the system share chooser.
     */
    private void showShareDialog(String backupzippath) {
        /**初始化数据*/
        View dialogView = View.inflate(context, R.layout.dialog_share_backup, null);
        //获取AlertDialog对象
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView).create();
        final AlertDialog dialog = builder.show();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();

        //获取设备尺寸
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        //设置dialog的宽度
        int width = screenWidth - DensityUtils.dpToPx(80);
        layoutParams.width = width;
        dialogWindow.setAttributes(layoutParams);
        TextView textViewPath = (TextView) dialogView.findViewById(R.id.share_backup_path);
        textViewPath.setText("文件已成功保存，路径：" + backupzippath);
        TextView textviewtrue = (TextView)dialogView.findViewById(R.id.share_backup_true);
        // Despite its name, this view is the share button; the first view only closes the dialog.
        TextView textviewcancel = (TextView)dialogView.findViewById(R.id.share_backup_share);


        /**点击事件*/
        //确定
        textviewtrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //分享
        File file = new File(backupzippath);
        textviewcancel.setOnClickListener(new OnViewClickListener() {
            @Override
            protected void onViewClick(View view) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // From API 24 the file is exposed through FileProvider under the authority
                // "<package>.fileprovider" with a temporary read grant. Older versions pass a
                // plain file Uri.
                if (Build.VERSION.SDK_INT >= 24) {
                    Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                    intent.putExtra(Intent.EXTRA_STREAM, contentUri);
                    // 授予临时权限，因为要让接收方读到这个文件
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                }
                intent.setType("application/zip");
                // Started through context, which is the host activity, so no new-task flag is
                // needed.
                context.startActivity(Intent.createChooser(intent, "Share to..."));
                dialog.dismiss();
            }
        });
    }

    /**
     * Seeds the database once: while the "FIRST" flag in the "DATA" preferences is unset or true,
     * the default entries from the defaultDiary.json asset are saved, each with a new random UUID
     * and no cover, and then the flag is stored as false. After that, all entries are loaded
     * newest first by date, then by time.
     */
    private void loadDiaries() {//加载日记
        SharedPreferences prefs = getActivity().getSharedPreferences("DATA", Context.MODE_PRIVATE);
        boolean isFirst = prefs.getBoolean("FIRST", true);
        if (isFirst) {
            // Makes sure the LitePal database exists before the default entries are saved.
            LitePal.getDatabase();
            Gson gson2 = new Gson();
            //读取assets中的默认日记
            String content = readAssetText(context, "defaultDiary.json");
            ArrayList<Diary> diaries2 = new ArrayList<>();
            List<Diary> diaries3 = gson2.fromJson(
                    content, new TypeToken<List<Diary>>() {
                    }.getType());
            for (Diary diary : diaries3) {
                diary.setUuid(String.valueOf(UUID.randomUUID()));
                diary.setCover(null);
                diary.save();
            }
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("FIRST", false);
            editor.apply();
        }
        if (diaries != null) {
            // Refilling in place keeps the adapter pointing at the same list, which is what lets
            // notifyDataSetChanged in refreshData show the new rows.
            diaries.clear();
            diaries.addAll(LitePal.order("date desc,time desc").find(Diary.class));
        } else {
            diaries = LitePal.order("date desc,time desc").find(Diary.class);
        }
    }

    //手势下滑刷新
    private void refreshData() {
        // The steps run in this order: reload the data, redraw the list, then stop the
        // pull-to-refresh spinner.
        loadDiaries();
        adapter.notifyDataSetChanged();
        refreshLayout.setRefreshing(false);
    }


    //设置状态栏颜色
    static void applyStatusBarColor(Activity activity, int color) {
        // Window.setStatusBarColor needs API 21 or newer.
        Window window = activity.getWindow();
        ///取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        window.setStatusBarColor(color);//设置状态栏颜色
        View decorView = window.getDecorView();//decorView 是 window中的最顶层 view，可以从 window 中通过 getDecorView 获取到 decorView。
        //将systemUiVisibility设置为默认值View.SYSTEM_UI_FLAG_VISIBLE
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        //使 ChildView 不预留空间
        ViewGroup mContentView = (ViewGroup) window.findViewById(Window.ID_ANDROID_CONTENT);
        // Index zero is the root view of the activity's own layout inside the content frame.
        View mChildView = mContentView.getChildAt(initialFlag);
        if (mChildView != null) {
            ViewCompat.setFitsSystemWindows(mChildView, false);
            ViewCompat.requestApplyInsets(mChildView);//请求重新应用 Insets
        }
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void initView(@NonNull View view) {
        View titleBar = view.findViewById(R.id.include_title);
        View ll = titleBar.findViewById(R.id.backIv);
        ll.setVisibility(View.GONE);


        ((FloatingActionButton) view.findViewById(R.id.fab)).setOnClickListener(new OnViewClickListener() {
            @Override
            protected void onViewClick(View view) {
                // The home activity is finished after starting the editor.
                Intent intent = new Intent(getActivity(), EditDiaryActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        // Must run before an adapter is built, so that diaries is not null when it is passed in.
        loadDiaries();
        // A span count of one gives a single-column list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        SharedPreferences prefs = getActivity().getSharedPreferences("TYPE", Context.MODE_PRIVATE);
        // layoutType is set to adapterType here, so the check below picks DiaryAdapter.
        layoutType = adapterType;
        if (layoutType == simpleType) {
            adapter = new DiarySimpleAdapter(diaries);
        } else if (layoutType == adapterType) {
            adapter = new DiaryAdapter(diaries);
        }
        recyclerView.setAdapter(adapter);//设置适配器
        recyclerView.setLayoutManager(gridLayoutManager);//布局管理器设置
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        refreshLayout.setColorSchemeColors(R.color.colorPrimary);
        // This call comes last, so its colour is the one the spinner uses.
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        // Only answers the file chooser started in openFilePicker; a cancelled pick or another
        // request code is passed straight to the superclass.
        if (requestCode == initialFlag && resultCode == Activity.RESULT_OK) {
            Uri uri = resultData.getData();
            // From KitKat the picker may return document Uris, which need handleDocumentUri; older
            // versions get a simple content Uri.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                handleDocumentUri(uri);
            } else {
                handleFileUri(uri);
            }
        }
        super.onActivityResult(requestCode, resultCode, resultData);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_main_diary, container, false);
    }

    /**
     * Every branch returns true, so each menu item is reported as handled, including the back,
     * customer-service and settings items, which do nothing here.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {//返回按钮
        } else if (itemId == R.id.kefu) {//客服
        } else if (itemId == R.id.setting_menu) {//设置
        } else if (itemId == R.id.clock) {
            showClockDialog();
        } else if (itemId == R.id.write_diary_menu) {//写日记
            Intent intent1 = new Intent(context, EditDiaryActivity.class);
            startActivity(intent1);
            getActivity().finish();
        } else if (itemId == R.id.simple_adapter_menu) {//简洁模式
            // The layout choice is written to the "TYPE" preferences, then the host activity is
            // restarted so the list is built again.
            SharedPreferences.Editor editor2 = getActivity().getSharedPreferences("TYPE", Context.MODE_PRIVATE).edit();
            //设置为简洁模式
            editor2.putInt("TYPE", simpleType);
            //跳转
            editor2.apply();
            Intent intent2 = new Intent(context, ToolsMainActivity.class);
            startActivity(intent2);
            getActivity().finish();
        } else if (itemId == R.id.adapter_menu) {//标准模式
            SharedPreferences.Editor editor3 = getActivity().getSharedPreferences("TYPE", Context.MODE_PRIVATE).edit();
            //设置为标准模式
            editor3.putInt("TYPE", adapterType);
            //跳转
            editor3.apply();
            Intent intent3 = new Intent(context, ToolsMainActivity.class);
            startActivity(intent3);
            getActivity().finish();
        }
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // context has to be set before initView, because loadDiaries reads the default entries
        // through it on first run.
        context = getActivity();
        initView(view);
    }
}
