package json;

/**
 * Makes a new instance of the type it was set up for; an object constructor hands its work to it.
 */
public interface ObjectFactory {
    Object createInstance();
}
