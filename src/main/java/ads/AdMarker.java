package ads;

// marker interface
public interface AdMarker {
}
