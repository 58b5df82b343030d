package wp;

/**
 * The service type that providers loaded by class name must implement.
 */
public interface l_2 {
}
