/*
 * Resetter that empties an object pooled as a List by calling clear on it; any other type throws
 * ClassCastException.
 */
package resource.release;

import java.util.List;

public class ListClearer implements ObjectPools.Resetter {

    @Override
    public void clearList(final Object list) {
        ((List) list).clear();
    }

}
