/*
 * Fills itself with cameras read from the bundled asset cctv.json, a JSON array of objects. Each
 * object becomes a CCTV with its key as id, its description, a URL built from the key, its
 * latitude and longitude, and a highway list holding only its roadway. Any failure to read or
 * parse ends the constructor with a RuntimeException.
 */
package mobi.ixlarel.traffic.object;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CCTVs extends ArrayList<CCTV> {
    public interface CCTVListener {
        void onReady(CCTVs cctvs);
    }

    public CCTVs(Context context, CCTVListener listener) {
    }

    public CCTVs(Context context) {
        String json;
        try {
            InputStream is = context.getAssets().open("cctv.json");
            // The whole asset is read into a buffer of the size reported by available().
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer);

            JSONArray jsonArray = new JSONArray(json);

            for (int i = 0 ; i < jsonArray.length() ; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                List<String> highways = new ArrayList<>();
                // Each camera gets a one-element highway list.
                highways.add(jsonObject.getString("roadway"));

                CCTV cctv = new CCTV(jsonObject.getString("key"),
                        jsonObject.getString("desc"),
                        String.format("https://511on.ca/map/Cctv/%s", jsonObject.getString("key")),
                        jsonObject.getDouble("latitude"),
                        jsonObject.getDouble("longitude"),
                        highways);

                this.add(cctv);

            }
        } catch (IOException | JSONException ex) {
            // IO and JSON failures both become one unchecked exception, so callers see no checked
            // exception.
            throw new RuntimeException();
        }
    }
}
