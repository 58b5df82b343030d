/*
 * Empty module type, taken as the module argument by CreateFragmentListProvider and
 * SubCreateAdapterProvider.
 */
package app.factory;

public final class CreateModule {
}
