// Stand-in for the AndroidX lifecycle observer.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
