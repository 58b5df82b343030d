// Stands in for login.LoginPanel, an internal class of the Facebook SDK (its login UI) that the callers (merged lambda classes) name and no served library holds
// under this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package login;

public class LoginPanel {
    public void runTask(Object task) {}
}
