/*
 * Writes one RankedApp into PlayApp with INSERT OR REPLACE, binding ten parameters in the order
 * c() lists the columns. Each null field takes the one-argument call and any other value the
 * two-argument call.
 */
package app.cache;

import app.model.ranking.RankedApp;
import b.u.r;

public class PlayAppInserter extends b.u.c_2
{
    public PlayAppInserter(final AppCacheDao appCacheDao, final r r) {
        super(r);
    }
    
    @Override
    public String c() {
        // Column names here differ in form from the Favorite table: `packagename` has no
        // underscore, and `rankcat` is fed by getRankCategory().
        return "INSERT OR REPLACE INTO `PlayApp`(`id`,`rank`,`packagename`,`icon`,`developer`,`category`,`installs`,`rankfilter`,`rankcat`,`name`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }
    
    @Override
    public void a(final b.w.a.f statement, final Object o) {
        final RankedApp rankedApp = (RankedApp)o;
        final String id = rankedApp.rankedAppId;
        if (id == null) {
            statement.a(1);
        }
        else {
            statement.a(1, id);
        }
        final String rank = rankedApp.rank;
        if (rank == null) {
            statement.a(2);
        }
        else {
            statement.a(2, rank);
        }
        final String packageName = rankedApp.packageName;
        if (packageName == null) {
            statement.a(3);
        }
        else {
            statement.a(3, packageName);
        }
        final String icon = rankedApp.icon;
        if (icon == null) {
            statement.a(4);
        }
        else {
            statement.a(4, icon);
        }
        final String developer = rankedApp.developer;
        if (developer == null) {
            statement.a(5);
        }
        else {
            statement.a(5, developer);
        }
        // Parameters 6 to 9 come from getters, each called twice, while id, rank, packageName,
        // icon, developer and name are read as fields.
        if (rankedApp.getCategory() == null) {
            statement.a(6);
        }
        else {
            statement.a(6, rankedApp.getCategory());
        }
        if (rankedApp.getInstalls() == null) {
            statement.a(7);
        }
        else {
            statement.a(7, rankedApp.getInstalls());
        }
        if (rankedApp.getRankFilter() == null) {
            statement.a(8);
        }
        else {
            statement.a(8, rankedApp.getRankFilter());
        }
        if (rankedApp.getRankCategory() == null) {
            statement.a(9);
        }
        else {
            statement.a(9, rankedApp.getRankCategory());
        }
        // name is bound last, as parameter 10, matching `name` being the last column listed in
        // c().
        final String name = rankedApp.name;
        if (name == null) {
            statement.a(10);
        }
        else {
            statement.a(10, name);
        }
    }
}
