/*
 * Holder pairing a title with AppSummary entries; its fields carry no JSON annotations.
 */
package app.model.group;

import app.model.AppSummary;

import java.util.List;

public class AppGroup {
    public String title;
    public List<AppSummary> apps;
}
