// Stand-in for the AndroidX observable value: it holds a value already read and delivers it to
// each observer. With no lifecycle here, delivery happens as the observer is added.
package androidx.lifecycle;

import android.app.Activity;

public class LiveData<T> {
    public final T value;

    public LiveData(T value) {
        this.value = value;
    }

    public void observe(Activity owner, Observer<T> observer) {
        observer.onChanged(value);
    }
}
