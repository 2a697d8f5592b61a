/*
 * Holds app-wide references in static fields, so modules can reach a dialog controller, a page
 * navigator and the welcome, home, web and main activity classes without depending on each other.
 * Each setter overwrites the single stored value, and each getter returns it as is. A getter
 * therefore returns null until its setter has run, so registration must happen at startup, before
 * anything reads. The fields are plain statics shared by the whole process, with no locking around
 * them.
 */
package com.valmelor.android.base_api_factory;

import androidx.appcompat.app.AppCompatActivity;

import com.valmelor.android.base_api_interface.DialogController;
import com.valmelor.android.base_api_interface.PageNavigator;

public class ComponentRegistry {

    private static DialogController dialogController;
    private static PageNavigator pageNavigator;
    /**
     * Activities are stored as Class objects rather than instances, so callers can build intents
     * from them. The bound limits registration to AppCompatActivity subclasses.
     */
    private static Class<? extends AppCompatActivity> welcomeActivity;
    private static Class<? extends AppCompatActivity> homeActivity;
    private static Class<? extends AppCompatActivity> webActivity;
    private static Class<? extends AppCompatActivity> mainNormActivity;

    public static void setHomeActivity(Class<? extends AppCompatActivity> homeActivity) {
        ComponentRegistry.homeActivity = homeActivity;
    }

    public static void setMainNormActivity(Class<? extends AppCompatActivity> mainNormActivity) {
        ComponentRegistry.mainNormActivity = mainNormActivity;
    }

    public static void setWelcomeActivity(Class<? extends AppCompatActivity> welcomeActivity) {
        ComponentRegistry.welcomeActivity = welcomeActivity;
    }

    public static void setWebActivity(Class<? extends AppCompatActivity> webActivity) {
        ComponentRegistry.webActivity = webActivity;
    }

    public static DialogController getDialogController() {
        return dialogController;
    }

    public static Class<? extends AppCompatActivity> getWebActivity() {
        return webActivity;
    }

    public static PageNavigator getPageNavigator() {
        return pageNavigator;
    }

    public static Class<? extends AppCompatActivity> getHomeActivity() {
        return homeActivity;
    }

    public static Class<? extends AppCompatActivity> getWelcomeActivity() {
        return welcomeActivity;
    }

    /**
     * Replacing the controller does not dismiss or destroy the previous one; the caller has to do
     * that.
     */
    public static void setDialogController(DialogController dialogController) {
        ComponentRegistry.dialogController = dialogController;
    }

    public static void setPageNavigator(PageNavigator pageNavigator) {
        ComponentRegistry.pageNavigator = pageNavigator;
    }
}
