// Stand-in for the database library's helper that drops full-text-search sync triggers before a
// migration.
package l2;

import android.database.Cursor;

import androidx.appcompat.widget.m_2;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    public static void a(m2.b_2 db) {
        List<String> triggers = new ArrayList<>();
        try (Cursor cursor = db.t(new m_2("SELECT name FROM sqlite_master WHERE type = ?", new Object[]{"trigger"}))) {
            while (cursor.moveToNext()) {
                if (cursor.getString(0).startsWith("room_fts_content_sync_")) {
                    triggers.add(cursor.getString(0));
                }
            }
        }
        for (String trigger : triggers) {
            db.o("DROP TRIGGER IF EXISTS " + trigger);
        }
    }
}
