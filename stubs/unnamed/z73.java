package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.ads.internal.util.client.zzu;

/** Stands in for an ads SDK database task (the ads SDK is not served): with no ads service it writes nothing. */
public class z73 implements Runnable {
    public final SQLiteDatabase database;
    public final String name;
    public final zzu info;
    public final int kind;
    public final boolean flag;

    public z73(SQLiteDatabase database, String name, zzu info, int kind, boolean flag) {
        this.database = database;
        this.name = name;
        this.info = info;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
    }
}
