/*
 * Reacts to a Graph API response. When the response's c value is null and its JSON body reports
 * success as true, it passes the a field of each stored a_2 entry to f_2.a.
 */
package facebook;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import u9.f_2;

import facebook.a_2;

public final class FileDeleteCallback implements GraphRequest.b_2 {
    public final ArrayList errorReportEntries;

    public FileDeleteCallback(ArrayList arrayList) {
        this.errorReportEntries = arrayList;
    }

    @Override
    public final void a(GraphResponse graphResponse) {
        try {
            if (graphResponse.c == null) {
                JSONObject result = graphResponse.d;
                // getBoolean throws JSONException when success is missing or not a boolean. The
                // catch below then skips all the entries without any further action.
                if (result != null && result.getBoolean("success")) {
                    Iterator it = this.errorReportEntries.iterator();
                    while (it.hasNext()) {
                        f_2.a(((a_2) it.next()).a);
                    }
                }
            }
        } catch (JSONException e) {

        }
    }
}
