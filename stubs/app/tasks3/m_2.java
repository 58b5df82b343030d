// Stands in for app.tasks3.m_2, an internal class of the Facebook SDK (in-app purchase logging: its billing
// client wrapper) that the callers (merged lambda classes) name and no served library holds under this name.
// Only the type the callers use.
package app.tasks3;

public class m_2 {
}
