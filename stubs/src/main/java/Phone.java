import com.google.appinventor.components.runtime.AdMobBanner;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.LocationSensor;

import java.io.BufferedReader;
import java.io.InputStreamReader;

// Stands in for the phone: Android would open the screen's activity and hand it touches, GPS fixes
// and the back key. This host reads them from standard input instead, and prints the screen.
public class Phone
{

    public static void main(String args[])
        throws Exception
    {
        Form form = (Form)Class.forName(args[0]).getConstructor().newInstance();
        form.onCreate();
        show(form);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while(!form.finished && (line = in.readLine()) != null)
        {
            String word[] = line.trim().split("\\s+");
            try
            {
                switch(word[0])
                {
                case "gps":
                    // Fixes arrive only from typed gps lines, not from Android's location service,
                    // and always go to the first LocationSensor on the screen.
                    find(form, LocationSensor.class).onLocationChanged(Double.parseDouble(word[1]), Double.parseDouble(word[2]),
                        Double.parseDouble(word[3]), Double.parseDouble(word[4]), Double.parseDouble(word[5]));
                    break;

                case "tap":
                    find(form, Button.class).Click();
                    break;

                case "wait":
                    Thread.sleep((long)(Double.parseDouble(word[1]) * 1000));
                    break;

                case "back":
                    form.onBackPressed();
                    break;

                default:
                    throw new IllegalArgumentException(word[0]);
                }
            }
            catch(RuntimeException runtimeexception)
            {
                System.out.println("usage: gps LAT LON ALT ACCURACY SPEED | tap | wait SECONDS | back");
                continue;
            }
            if(!form.finished)
                show(form);
        }
    }

    private static <T> T find(Form form, Class<T> type)
    {
        for(Component component : form.components)
            if(type.isInstance(component))
                return type.cast(component);
        throw new IllegalStateException("no " + type.getSimpleName() + " on the screen");
    }

    private static void show(Form form)
    {
        System.out.println("== " + form.Title() + " ==");
        for(Component component : form.components)
            if(component instanceof Button)
                System.out.println("[ " + ((Button)component).Text() + " ]");
            else if(component instanceof Label)
                System.out.println(((Label)component).Text());
            else if(component instanceof AdMobBanner && ((AdMobBanner)component).Visible())
                System.out.println("(ad banner)");
        System.out.println();
    }
}
