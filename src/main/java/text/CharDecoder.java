package text;

/**
 * Turns a code into the character it stands for.
 */
public interface CharDecoder {
    char decode(int code);
}
