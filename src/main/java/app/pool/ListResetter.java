/*
 * Pool resetter that empties a released List; any non-List object throws ClassCastException.
 */
package app.pool;

import java.util.List;

public class ListResetter implements Pools.Resetter {
    @Override
    public void reset(Object object) {
        ((List) object).clear();
    }
}
