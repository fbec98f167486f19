package app.cache;

import app.model.Label;
import b.u.r;

/**
 * Stores a Label as one KeyValue row: its value in `value` and its key in `key`.
 */
public class KeyValueInserter extends b.u.c_2
{
    public KeyValueInserter(final AppCacheDao appCacheDao, final r r) {
        super(r);
    }
    
    @Override
    public String c() {
        return "INSERT OR REPLACE INTO `KeyValue`(`value`,`key`) VALUES (?,?)";
    }
    
    @Override
    public void a(final b.w.a.f statement, final Object o) {
        final Label label = (Label)o;
        final String value = label.value;
        if (value == null) {
            statement.a(1);
        }
        else {
            statement.a(1, value);
        }
        // A null key binds NULL, and findKeyValue can never match that row with
        // LIKE.
        if (label.getKey() == null) {
            statement.a(2);
        }
        else {
            statement.a(2, label.getKey());
        }
    }
}
