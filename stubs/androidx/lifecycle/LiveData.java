// Stand-in for AndroidX's LiveData: a value whose changes reach the observers registered with observeForever.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LiveData<T> {
    private final List<Observer<? super T>> observers = new ArrayList<>();
    private T value;

    public LiveData() {
    }

    public LiveData(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    protected void setValue(T value) {
        this.value = value;
        for (Observer<? super T> observer : new ArrayList<>(observers)) observer.onChanged(value);
    }

    public void observeForever(Observer<? super T> observer) {
        observers.add(observer);
        observer.onChanged(value);
    }
}
