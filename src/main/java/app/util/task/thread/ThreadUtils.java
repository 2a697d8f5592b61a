/*
 * Offers static helpers that post work to the Android main thread, either at once or after a
 * delay, or run it on one shared thread pool. When the pool rejects a task, the task is dropped
 * and a short toast is shown.
 */
package app.util.task.thread;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.valmelor.android.common.AppContext;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadUtils {

  private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
  /**
   * For example, 8 CPUs give min(7,4)=4 core threads, while 1 to 3 CPUs give 2.
   */
  private static final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));// 核心线程数
  private static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;// 最大线程数
  private static Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * SynchronousQueue holds no tasks, so each task needs an idle or new thread. Past MAX_POOL_SIZE
   * busy threads, the task goes to the handler. Threads above the core count stop after 10 idle
   * seconds.
   */
  private static Executor executor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, 10, TimeUnit.SECONDS,
      new SynchronousQueue<>(), new RejectedExecutionHandler() {
    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
      // The rejected task is never run.
      Toast.makeText(AppContext.get(), "操作太频繁,线程池已经爆炸", Toast.LENGTH_SHORT).show();
    }
  });

  public static void runOnUiThread(Runnable r) {
    mainHandler.post(r);
  }

  public static void execute(Runnable r) {
    executor.execute(r);
  }

  public static void runOnUiThreadDelayed(Runnable r,long delay) {
    // The delay is in milliseconds, as Handler.postDelayed expects.
    mainHandler.postDelayed(r,delay);
  }

}
