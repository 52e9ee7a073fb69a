// Stand-in for the WheelView picker library (com.contrarywind), which is not served here.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T item);
}
