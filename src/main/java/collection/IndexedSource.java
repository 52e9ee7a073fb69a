/*
 * Read-only view of a sequence, giving its size and the item at a given position.
 */
package collection;

public interface IndexedSource<T> {

    int size();

    T getItem(int position);
}
