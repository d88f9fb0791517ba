/*
 * One static instance whose ResourceHelper.context is a public field written from outside.
 * getResources() gives null while that field is null, and the close-button test forces this by
 * clearing it.
 */
package adruntime;

import android.content.Context;
import android.content.res.Resources;

/**
 * Holds the application context that the ads SDK was initialised with.
 */
public final class AppContextHolder {

    public static final AppContextHolder instance = new AppContextHolder();

    public final ResourceHelper resourceHelper = new ResourceHelper();

    public static final class ResourceHelper {

        public Context context;

        /** Null until the ads SDK is initialised. */
        public Resources getResources() {
            return context == null ? null : context.getResources();
        }
    }
}
