/*
 * Single-method callback that receives one int code.
 */
package callbacks;

public interface CodeCallback{

    void onCode(int code);
}
