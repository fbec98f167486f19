/*
 * Holder pairing a section title with its StoreSectionItem entries, without JSON annotations.
 */
package app.model.store;

import java.util.List;

public class StoreSection {
    public String title;
    public List<StoreSectionItem> items;
}
