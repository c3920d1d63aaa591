// Stand-in for the AndroidX view-model provider: it creates the model with the owner's application.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;

public class ViewModelProvider {
    public final Activity owner;

    public ViewModelProvider(Activity owner) {
        this.owner = owner;
    }

    public <T> T get(Class<T> modelClass) {
        try {
            return modelClass.getConstructor(Application.class).newInstance(owner.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + modelClass.getName(), e);
        }
    }
}
