package resource.release;

/**
 * Pool helpers for the release package.
 */
public final class ObjectPools {

    private ObjectPools() {}

    /**
     * Empties a pooled object so it can be handed out again.
     */
    public interface Resetter {
        void clearList(Object list);
    }
}
