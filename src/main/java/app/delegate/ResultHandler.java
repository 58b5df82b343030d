/*
 * Declares taking an arbitrary object and a boolean query about pending work.
 */
package app.delegate;

public interface ResultHandler {

    void accept(Object object);

    boolean hasPending();
}
