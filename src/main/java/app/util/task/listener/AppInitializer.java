/*
 * Declares an initialization callback that takes an Android Context and a delay flag.
 */
package app.util.task.listener;

import android.content.Context;

public interface AppInitializer {

  void initialize(Context context, boolean delay);
}
