package app.ui.click;

import java.io.Serializable;


import wheel.WheelElement;

/**
 * Element whose string form, when built from text, is that text in angle brackets.
 */
public final class AngleBracketWrapper implements WheelElement {
    /**
     * Kind 1 comes only from the text constructor.
     */
    public final int kind;
    public Serializable value;

    public AngleBracketWrapper(String text) {
        this.kind = 1;
        this.value = text;
    }

    /**
     * Leaves value null, and toString falls back to Object.toString().
     */
    public AngleBracketWrapper() {
        this.kind = 0;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                StringBuilder sb = new StringBuilder("<");
                return sb.append((String) value).append('>').toString();
            default:
                return super.toString();
        }
    }
}
