/*
 * Interface through which drawing code hands on view transforms, weighted moves, hit tests and
 * edit steps such as undo.
 */
package app.tools;

public interface DrawListener {

    void clear();
    void transform(float scaleX,float skewX, float skewY, float scaleY,float translateX,float translateY);
    void drawRect(float left, float top, float right, float bottom);
    boolean hitTest(int x, int y);
    void moveTo(float x, float y, float weight);
    void finish();
    void undo();


}
