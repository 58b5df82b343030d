// Stands in for an obfuscated SDK class that holds a DialogOwner, as its callers (a merged lambda class) name it.
package dialogs;

public class OwnerHolder {
    public DialogOwner owner;
}
