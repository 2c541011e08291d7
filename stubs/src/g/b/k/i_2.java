// Stand-in for androidx AppCompatActivity (build name g.b.k.i): a plain Activity.
package g.b.k;

import android.app.Activity;

public class i_2 extends Activity {
}
