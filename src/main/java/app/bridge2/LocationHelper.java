package app.bridge2;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.talrolor.promotion.application.MyApplication;
import codec.StringDecoder;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Device location for the game (AdWebModule.getLocationAddress, EgretGameActivity): permission,
 * location settings, and the last known position as "latitude,longitude".
 */
public class LocationHelper {

    private static final LocationHelper instance = new LocationHelper();

    public static LocationHelper getInstance() {
        return instance;
    }

    public boolean hasLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public void requestLocationPermission(Activity activity, int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, requestCode);
    }

    public void openLocationSettings(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
    }

    public void requestLocation(Activity activity) {
        fetchLocation(activity);
    }

    /** The last known position as "latitude,longitude", "" when there is none; kept as the reported location. */
    @SuppressLint("MissingPermission")
    public String fetchLocation(Activity activity) {
        String coord = "";
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null && hasLocationPermission(activity)) {
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null) {
                    coord = last.getLatitude() + "," + last.getLongitude();
                    break;
                }
            }
        }
        reportLocation(coord);
        return coord;
    }

    public void reportLocation(String location) {
        QfqPreferencesUtil.putString(MyApplication.getInstance(), StringDecoder.decode(new byte[]{}, new byte[]{}), location);
    }
}
