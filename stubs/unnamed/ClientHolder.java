package unnamed;

import com.google.android.gms.common.api.Api;

/** Stand-in for a Play services internal (not public API): holds the API client of one connection to Play services. */
public class ClientHolder {
    public Api.Client client;
}
