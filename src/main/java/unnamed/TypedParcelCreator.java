/*
 * Builds one of thirty parcelable kinds from a Parcel, picked by the integer given to the
 * constructor, so one creator class can stand in for many types. createFromParcel switches on that
 * integer. Cases 0 to 11 read plain Parcel values in a fixed order or hand the parcel to a type's
 * own constructor. Case 12 onward, and the default, walk a SafeParcelReader field stream: read a
 * header, dispatch on its field id, skip unknown ids until the object's end, then check the end.
 * Several of those branches then rewind and let the type's library creator build the object.
 * newArray switches on the same integer to size a matching typed array.
 */
package unnamed;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import androidx.compose.runtime.ParcelableSnapshotMutableDoubleState;
import androidx.compose.runtime.ParcelableSnapshotMutableLongState;
import androidx.databinding.ObservableByte;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableParcelable;

import com.android.customization.model.decorator.IconMarkBean;
import com.android.customization.model.iconback.IconBackOption;
import com.android.wallpaper.model.DefaultWallpaperInfo;
import com.android.wallpaper.model.NetworkWallpaperInfo;
import com.example.search.model.HotWordInfo;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.zzai;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;
import com.google.android.gms.common.server.converter.zac;
import com.google.android.gms.common.server.response.FastJsonResponse;
import com.google.android.gms.common.server.response.SafeParcelResponse;
import com.google.android.gms.common.server.response.zal;
import com.google.android.gms.common.server.response.zam;
import com.google.android.gms.common.server.response.zan;
import com.google.android.gms.common.stats.WakeLockEvent;
import com.google.android.gms.internal.ads.zzbbl;
import com.google.android.gms.internal.location.zzg;
import com.google.android.gms.internal.location.zzdh;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.zzac;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.internal.ParcelableSparseBooleanArray;

import java.util.ArrayList;

public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Chooses the branch in both createFromParcel and newArray, so one instance always builds and
     * sizes the same kind. It is fixed at construction, and any value outside 0 to 28 selects the
     * LocationAvailability branch in both methods.
     */
    public final int type;

    /**
     * No range check is done here: 29, -1 or any other value outside 0 to 28 is accepted and only
     * takes effect later, as the default branch.
     */
    public TypedParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Each branch must leave the parcel's read position just past the object it consumed, because
     * callers reading a list or an enclosing object continue from there. A malformed SafeParcel
     * stream surfaces as SafeParcelReader.ParseException from the header, size or end checks, and
     * no object is returned.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: {
                Object obj = ObservableParcelable.CREATOR;
                // The nested parcelable names its own class in the stream, and that class is
                // resolved through this class's loader, so the wrapped type must be visible to it.
                return new ObservableParcelable(parcel.readParcelable(TypedParcelCreator.class.getClassLoader()));
            }
            case 1:
                // The single long is handed to the factory method rather than a constructor, so
                // the object is built from exactly one value read at the current position.
                return DateValidatorPointBackward.before(parcel.readLong());
            case 2:
                // This constructor and the ones for cases 4 to 6 read their own fields from the
                // parcel, so the read order is set by those classes, not by this switch.
                return new DefaultWallpaperInfo(parcel);
            case 3: {
                // Nine strings are read back in the exact order the writer emitted them. Swapping
                // two reads would silently put one field's text into another, since Parcel strings
                // carry no field tags. A null written for any field comes back as null here.
                HotWordInfo hotWordInfo = new HotWordInfo();
                hotWordInfo.id = parcel.readString();
                hotWordInfo.word = parcel.readString();
                hotWordInfo.description = parcel.readString();
                hotWordInfo.iconUrl = parcel.readString();
                hotWordInfo.linkUrl = parcel.readString();
                hotWordInfo.tag = parcel.readString();
                hotWordInfo.category = parcel.readString();
                hotWordInfo.source = parcel.readString();
                hotWordInfo.extra = parcel.readString();
                return hotWordInfo;
            }
            case 4:
                return new IconBackOption(parcel);
            case 5:
                return new IconMarkBean(parcel);
            case 6:
                return new NetworkWallpaperInfo(parcel);
            case 7: {
                Object obj = ObservableByte.CREATOR;
                // One byte and, in the next case, one float are the whole payload, so these
                // objects consume exactly one primitive each.
                return new ObservableByte(parcel.readByte());
            }
            case 8: {
                Object obj = ObservableFloat.CREATOR;
                return new ObservableFloat(parcel.readFloat());
            }
            case 9:
                // The Compose snapshot states are rebuilt from a single primitive, a double here
                // and a long below, used as the initial value.
                return new ParcelableSnapshotMutableDoubleState(parcel.readDouble());
            case 10:
                return new ParcelableSnapshotMutableLongState(parcel.readLong());
            case 11: {
                // The entry count comes first. A negative count makes the array allocations below
                // throw before any entry is read.
                int size = parcel.readInt();
                ParcelableSparseBooleanArray parcelableSparseBooleanArray = new ParcelableSparseBooleanArray(size);
                int[] keys = new int[size];
                boolean[] values = new boolean[size];
                // readIntArray and readBooleanArray each read their own length prefix and throw if
                // it differs from the array length. The stream therefore needs the count, then a
                // length-prefixed int array, then a length-prefixed boolean array of that same
                // length.
                parcel.readIntArray(keys);
                parcel.readBooleanArray(values);
                // Pairs are matched by index. For example, count 2 with keys [3, 7] and values
                // [true, false] yields 3 to true and 7 to false. A repeated key keeps the later
                // value, because put replaces an existing mapping.
                for (int index = 0; index < size; index++) {
                    parcelableSparseBooleanArray.put(keys[index], values[index]);
                }
                return parcelableSparseBooleanArray;
            }
            case 12: {
                // validateObjectHeader consumes the object's header and size and returns the
                // absolute position where the object ends. Every field loop below is bounded by
                // that value.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String packageName = null;
                int uid = 0;
                // Fields may arrive in any order, and any id may repeat; a later occurrence
                // overwrites the earlier value. Fields that never appear keep the defaults set
                // just above, here uid 0 and packageName null.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting the header to char keeps its low 16 bits, which hold the field id.
                    // The full header is still passed to the reader calls, because they take the
                    // field's size from it.
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        uid = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        // Unknown ids are skipped by their declared size, so newer writers that
                        // add fields still parse. Leaving out this branch would misread the rest
                        // of the object.
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        packageName = SafeParcelReader.createString(parcel, header);
                    }
                }
                // Throws if the loop ended anywhere other than exactly at end, for example when
                // the last field's declared size runs past the object.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ClientIdentity(uid, packageName);
            }
            case 13: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                StringToIntConverter stringToIntConverter = null;
                int versionCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        versionCode = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // createParcelable reads the nested object with the given creator and
                        // returns null when the field is empty, so the cast result may be null.
                        stringToIntConverter = (StringToIntConverter) SafeParcelReader.createParcelable(parcel, header, StringToIntConverter.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The converter read from field 2, possibly null if that field never appeared, is
                // passed to zaa.zaa, and its result is returned.
                return zaa.zaa(stringToIntConverter);
            }
            case 14: {
                // The start is captured before the object header is read, so the rewind further
                // down returns to the header itself, which the library creator expects to read
                // first.
                int start = parcel.dataPosition();
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int versionCode = 0;
                String id = null;
                String idToken = null;
                String email = null;
                String displayName = null;
                Uri photoUrl = null;
                String serverAuthCode = null;
                String obfuscatedIdentifier = null;
                ArrayList grantedScopes = null;
                String givenName = null;
                String familyName = null;
                long expirationTime = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The switch on the low 16 bits of the header covers field ids 1 to 12. Every
                    // other id, including 0, goes to default and is skipped.
                    switch ((char) header) {
                        case 1:
                            versionCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            id = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            idToken = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            email = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            displayName = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            photoUrl = (Uri) SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            serverAuthCode = SafeParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            expirationTime = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 9:
                            obfuscatedIdentifier = SafeParcelReader.createString(parcel, header);
                            break;
                        case 10:
                            // createTypedList reads a counted list of Scope objects using
                            // Scope.CREATOR, or yields null for an empty field.
                            grantedScopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 11:
                            givenName = SafeParcelReader.createString(parcel, header);
                            break;
                        case 12:
                            familyName = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor is internal to the library: its own creator reads the same fields again.
                parcel.setDataPosition(start);
                return GoogleSignInAccount.CREATOR.createFromParcel(parcel);
            }
            case 15: {
                int start = parcel.dataPosition();
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int versionCode = 0;
                ArrayList entries = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        versionCode = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        entries = SafeParcelReader.createTypedList(parcel, header, zac.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor is internal to the library: its own creator reads the same fields again.
                parcel.setDataPosition(start);
                return StringToIntConverter.CREATOR.createFromParcel(parcel);
            }
            case 16: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Long bytesDownloaded = null;
                Long totalBytes = null;
                int sessionId = 0;
                int installState = 0;
                int errorCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        sessionId = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        installState = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        // readSize returns the field's byte length from the header and leaves the
                        // position at the field's data. A length of 0 stands for an absent Long,
                        // so bytesDownloaded stays null.
                        int size = SafeParcelReader.readSize(parcel, header);
                        if (size == 0) {
                            bytesDownloaded = null;
                        } else {
                            // A present value must be exactly one long. With size 8 the next eight
                            // bytes become the Long; a size of 4 throws ParseException with
                            // "Expected size 8 got 4 (0x4)".
                            ensureSize(parcel, size, 8);
                            bytesDownloaded = Long.valueOf(parcel.readLong());
                        }
                    } else if (fieldId == 4) {
                        int size = SafeParcelReader.readSize(parcel, header);
                        if (size == 0) {
                            totalBytes = null;
                        } else {
                            ensureSize(parcel, size, 8);
                            totalBytes = Long.valueOf(parcel.readLong());
                        }
                    } else if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        errorCode = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The two Long values may be null when their fields were empty or missing. The
                // three ints default to 0 when their fields are absent.
                return new ModuleInstallStatusUpdate(sessionId, installState, bytesDownloaded, totalBytes, errorCode);
            }
            case 17: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int versionCode = 0;
                Uri url = null;
                int width = 0;
                int height = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        versionCode = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        url = (Uri) SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    } else if (fieldId == 3) {
                        width = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        height = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // url may be null if field 2 is absent or empty, and width and height fall back to
                // 0.
                return new WebImage(url, width, height);
            }
            case 18: {
                int start = parcel.dataPosition();
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String key = null;
                FastJsonResponse.Field field = null;
                int versionCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        versionCode = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        key = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        field = (FastJsonResponse.Field) SafeParcelReader.createParcelable(parcel, header, FastJsonResponse.Field.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor is internal to the library: its own creator reads the same fields again.
                parcel.setDataPosition(start);
                return zam.CREATOR.createFromParcel(parcel);
            }
            case 19: {
                int start = parcel.dataPosition();
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList entries = null;
                String rootClassName = null;
                int versionCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        versionCode = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        // Field 2 is a typed list parsed with zal.CREATOR. Field 3 is a plain
                        // string.
                        entries = SafeParcelReader.createTypedList(parcel, header, zal.CREATOR);
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        rootClassName = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor is internal to the library: its own creator reads the same fields again.
                parcel.setDataPosition(start);
                return zan.CREATOR.createFromParcel(parcel);
            }
            case 20: {
                int start = parcel.dataPosition();
                int end = SafeParcelReader.validateObjectHeader(parcel);
                zan fieldMappings = null;
                Parcel dataParcel = null;
                int versionCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        versionCode = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        // Field 2 carries a nested parcel as raw bytes. Its size comes from the
                        // header and its data starts at the current position.
                        int size = SafeParcelReader.readSize(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        if (size == 0) {
                            dataParcel = null;
                        } else {
                            // For example, size 24 at position p copies bytes p to p+24 into a
                            // fresh Parcel. The explicit setDataPosition to p+24 moves the outer
                            // parcel past those bytes, so the loop resumes at the next field
                            // header.
                            Parcel obtain = Parcel.obtain();
                            obtain.appendFrom(parcel, dataPosition, size);
                            parcel.setDataPosition(dataPosition + size);
                            dataParcel = obtain;
                        }
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        fieldMappings = (zan) SafeParcelReader.createParcelable(parcel, header, zan.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor is internal to the library: its own creator reads the same fields again.
                parcel.setDataPosition(start);
                return SafeParcelResponse.CREATOR.createFromParcel(parcel);
            }
            case 21: {
                int start = parcel.dataPosition();
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean firstFlag = false;
                boolean secondFlag = false;
                IBinder iBinder = null;
                ConnectionResult connectionResult = null;
                int versionCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        versionCode = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        // readIBinder reads a binder object from the stream rather than raw bytes,
                        // so the field's size comes from the header while the binder is read
                        // through the Parcel's own object mechanism.
                        iBinder = SafeParcelReader.readIBinder(parcel, header);
                    } else if (fieldId == 3) {
                        connectionResult = (ConnectionResult) SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    } else if (fieldId == 4) {
                        firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    } else if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor is internal to the library: its own creator reads the same fields again.
                parcel.setDataPosition(start);
                return zav.CREATOR.createFromParcel(parcel);
            }
            case 22: {
                int start = parcel.dataPosition();
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int versionCode = 0;
                long timeMillis = 0;
                String wakeLockName = null;
                ArrayList callingPackages = null;
                String eventKey = null;
                String secondaryWakeLockName = null;
                long elapsedRealtime = 0;
                String hostPackage = null;
                int eventType = 0;
                int wakeLockType = 0;
                int deviceState = 0;
                float beginPowerPercentage = 0.0f;
                long timeout = 0;
                String tag = null;
                boolean acquiredWithTimeout = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 3, 7 and 9 have no case here, so like any unknown id they are skipped by
                    // size rather than read.
                    switch ((char) header) {
                        case 1:
                            versionCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            timeMillis = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 4:
                            wakeLockName = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            wakeLockType = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 6:
                            // createStringList reads a counted list of strings, or yields null
                            // when the field is empty.
                            callingPackages = SafeParcelReader.createStringList(parcel, header);
                            break;
                        case 8:
                            elapsedRealtime = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 10:
                            secondaryWakeLockName = SafeParcelReader.createString(parcel, header);
                            break;
                        case 11:
                            eventType = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 12:
                            eventKey = SafeParcelReader.createString(parcel, header);
                            break;
                        case 13:
                            hostPackage = SafeParcelReader.createString(parcel, header);
                            break;
                        case 14:
                            deviceState = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 15:
                            beginPowerPercentage = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 16:
                            timeout = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 17:
                            tag = SafeParcelReader.createString(parcel, header);
                            break;
                        case 18:
                            acquiredWithTimeout = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor is internal to the library: its own creator reads the same fields again.
                parcel.setDataPosition(start);
                return WakeLockEvent.CREATOR.createFromParcel(parcel);
            }
            case 23: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Status status = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The only known field is id 1; every other id is skipped, so status stays
                    // null when field 1 is missing.
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        status = (Status) SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new zzg(status);
            }
            case 24: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean firstFlag = false;
                boolean secondFlag = false;
                int versionCode = 0;
                int firstValue = 0;
                int secondValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        versionCode = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    } else if (fieldId == 3) {
                        secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    } else if (fieldId == 4) {
                        firstValue = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        secondValue = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Unlike most branches here, the parsed versionCode is passed into the
                // constructor, along with both flags and both ints in field order 2 to 5.
                return new RootTelemetryConfiguration(versionCode, firstFlag, secondFlag, firstValue, secondValue);
            }
            case 25: {
                int start = parcel.dataPosition();
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        value = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor is internal to the library: its own creator reads the same fields again.
                parcel.setDataPosition(start);
                return zzai.CREATOR.createFromParcel(parcel);
            }
            case 26: {
                int start = parcel.dataPosition();
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList geofences = null;
                int initialTrigger = 0;
                // tag starts as an empty string, not null, so an object without field 3 still gets
                // a non-null tag in this local.
                String tag = "";
                String contextAttributionTag = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        geofences = SafeParcelReader.createTypedList(parcel, header, zzdh.CREATOR);
                    } else if (fieldId == 2) {
                        initialTrigger = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        tag = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        contextAttributionTag = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor is internal to the library: its own creator reads the same fields again.
                parcel.setDataPosition(start);
                return GeofencingRequest.CREATOR.createFromParcel(parcel);
            }
            case 27: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String name = null;
                int oldVersion = 0;
                // version starts at -1 rather than 0, so a stream lacking field 3 yields a Feature
                // whose version is -1.
                long version = -1;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        name = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 2) {
                        oldVersion = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        version = SafeParcelReader.readLong(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        flag = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Only the name, oldVersion and version reach the constructor; field 4 is still
                // read so the position advances past it.
                return new Feature(name, oldVersion, version);
            }
            case 28: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long length = 0;
                ParcelFileDescriptor parcelFileDescriptor = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // No branch matches id 1, so a field 1 in this stream is skipped like any
                    // unknown id.
                    if (fieldId == 2) {
                        parcelFileDescriptor = (ParcelFileDescriptor) SafeParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                    } else if (fieldId == 3) {
                        firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    } else if (fieldId == 4) {
                        secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    } else if (fieldId == 5) {
                        length = SafeParcelReader.readLong(parcel, header);
                    } else if (fieldId != 6) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        thirdFlag = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes length between the second and third flags, not in field-id
                // order; swapping arguments here would mix up fields 5 and 6.
                return new zzbbl(parcelFileDescriptor, firstFlag, secondFlag, length, thirdFlag);
            }
            // Reached for type 29 and above and for negative types, matching the default in
            // newArray.
            default: {
                int start = parcel.dataPosition();
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Fields absent from the stream keep these starting values: 1000 for
                // overallStatus, 1 for each of the two other statuses, and 0 for elapsedTime.
                int overallStatus = 1000;
                int primaryStatus = 1;
                int secondaryStatus = 1;
                long elapsedTime = 0;
                zzac[] statusEntries = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        primaryStatus = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        secondaryStatus = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        elapsedTime = SafeParcelReader.readLong(parcel, header);
                    } else if (fieldId == 4) {
                        overallStatus = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // createTypedArray reads a counted array of zzac entries through
                        // zzac.CREATOR, or yields null for an empty field.
                        statusEntries = (zzac[]) SafeParcelReader.createTypedArray(parcel, header, zzac.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The object is built by the library's own creator after the end check, so a
                // malformed parcel throws before any object exists.
                parcel.setDataPosition(start);
                return LocationAvailability.CREATOR.createFromParcel(parcel);
            }
        }
    }

    /**
     * Must return an array whose element type matches what createFromParcel builds for the same
     * type, so that typed array reads can store the created objects.
     */
    @Override
    public Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new ObservableParcelable[size];
            case 1:
                return new DateValidatorPointBackward[size];
            case 2:
                return new DefaultWallpaperInfo[size];
            case 3:
                return null;
            case 4:
                return new IconBackOption[size];
            case 5:
                return new IconMarkBean[size];
            case 6:
                return new NetworkWallpaperInfo[size];
            case 7:
                return new ObservableByte[size];
            case 8:
                return new ObservableFloat[size];
            case 9:
                return new ParcelableSnapshotMutableDoubleState[size];
            case 10:
                return new ParcelableSnapshotMutableLongState[size];
            case 11:
                return new ParcelableSparseBooleanArray[size];
            case 12:
                return new ClientIdentity[size];
            case 13:
                return new zaa[size];
            case 14:
                return new GoogleSignInAccount[size];
            case 15:
                return new StringToIntConverter[size];
            case 16:
                return new ModuleInstallStatusUpdate[size];
            case 17:
                return new WebImage[size];
            case 18:
                return new zam[size];
            case 19:
                return new zan[size];
            case 20:
                return new SafeParcelResponse[size];
            case 21:
                return new zav[size];
            case 22:
                return new WakeLockEvent[size];
            case 23:
                return new zzg[size];
            case 24:
                return new RootTelemetryConfiguration[size];
            case 25:
                return new zzai[size];
            case 26:
                return new GeofencingRequest[size];
            case 27:
                return new Feature[size];
            case 28:
                return new zzbbl[size];
            // Matches the default in createFromParcel, so any type outside 0 to 28 sizes a
            // LocationAvailability array.
            default:
                return new LocationAvailability[size];
        }
    }

    /** SafeParcelReader's size check (private in the library): a field must hold exactly the expected bytes. */
    private static void ensureSize(Parcel parcel, int size, int expected) {
        // Only an exact match passes. A field declared with 12 bytes where 8 are expected throws
        // with "Expected size 8 got 12 (0xc)", and the parcel is passed along so the exception can
        // describe where parsing stopped.
        if (size != expected) {
            throw new SafeParcelReader.ParseException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }
}
