package app.di2;

import com.braderel.android.ApplicationClass;

/**
 * Members-injection entry point of the application, implemented by the singleton component.
 */
public interface ApplicationComponent {
    void injectApplicationClass(ApplicationClass applicationClass);
}
