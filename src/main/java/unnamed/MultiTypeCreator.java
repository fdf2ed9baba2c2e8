/*
 * Rebuilds parcelable objects from an Android Parcel for one of 29 types, picked by an integer
 * fixed when the creator is constructed. createFromParcel records the start offset and branches on
 * that integer. Some branches let the type's own constructor read the parcel, and some read plain
 * values by hand. The rest walk a SafeParcel object field by field, then either call a constructor
 * with the collected values or rewind to the start and hand the parcel to the library type's own
 * CREATOR. newArray branches on the same integer so that array element types match the objects
 * produced.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.CursorWindow;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.databinding.ObservableChar;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableShort;

import com.android.customization.model.mask.IconMaskOption;
import com.android.customization.model.shape.IconShapeOption;
import com.android.wallpaper.model.AppResourceWallpaperInfo;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.zax;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.server.converter.zac;
import com.google.android.gms.internal.ads.zzbmp;
import com.google.android.gms.internal.ads.zzbvq;
import com.google.android.gms.internal.ads.zzfeq;
import com.google.android.gms.internal.location.zzdd;
import com.google.android.gms.internal.location.zzdf;
import com.google.android.gms.internal.location.zzdh;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.SleepSegmentEvent;
import com.google.android.gms.location.places.PlaceReport;
import com.google.android.gms.location.zzac;
import com.google.android.gms.signin.internal.zak;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.internal.ParcelableSparseIntArray;
import com.midelor.clean.model.AndroidAppProcess;
import com.midelor.clean.model.Cgroup;
import com.midelor.clean.model.ProcFile;
import com.midelor.clean.model.Statm;
import com.midelor.material.color.WallpaperColorWrap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Parcelable.Creator shared by several parcelable types; {@link #type} selects which one is built.
 */
public final class MultiTypeCreator implements Parcelable.Creator {
    /**
     * Fixed at construction and read by both createFromParcel and newArray; 0 to 28 select a
     * specific type, and any other value, including negatives, falls to the default branch of each
     * switch.
     */
    public final int type;

    /**
     * The value is stored unchecked, so an out-of-range number does not fail here but selects the
     * default branch later.
     */
    public MultiTypeCreator(int i) {
        this.type = i;
    }

    /**
     * Reads from the parcel's current position, so the caller must place the parcel at the first
     * byte of the object. On return the position has moved past what was read, except in the
     * rewinding branches, where the library CREATOR leaves the position wherever its own reads
     * end.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The case numbers here must stay paired with those in newArray. Renumbering one switch
        // without the other hands out arrays of the wrong element type.
        // Library parcelables whose constructors are not public are rebuilt by their own CREATOR
        // from this start, which reads the same fields.
        int objectStart = parcel.dataPosition();
        switch (this.type) {
            case 0:
                // Cases 0, 2, 4 and 5 pass the whole parcel to the model's constructor, so the
                // field order is whatever that class reads and writes.
                return new AndroidAppProcess(parcel);
            case 1:
                // The constructor reads from the parcel first, and then a string and two ints
                // follow in this order; a writer that puts them elsewhere shifts every later read.
                AppResourceWallpaperInfo appResourceWallpaperInfo = new AppResourceWallpaperInfo(parcel);
                appResourceWallpaperInfo.packageName = parcel.readString();
                appResourceWallpaperInfo.wallpaperResId = parcel.readInt();
                appResourceWallpaperInfo.thumbnailResId = parcel.readInt();
                return appResourceWallpaperInfo;
            case 2:
                return new Cgroup(parcel);
            case 3:
                // Only one long is consumed for this type, and the factory method builds the
                // validator from it.
                return DateValidatorPointForward.from(parcel.readLong());
            case 4:
                return new IconMaskOption(parcel);
            case 5:
                return new IconShapeOption(parcel);
            case 6:
                // Stored as an int on the wire and narrowed to char, which keeps the low 16 bits;
                // an int of 65 gives 'A', and so does 65 + 65536.
                ObservableChar observableChar = new ObservableChar();
                observableChar.mValue = (char) parcel.readInt();
                return observableChar;
            case 7:
                ObservableInt observableInt = new ObservableInt();
                // No narrowing is needed here, so the full 32-bit value is kept.
                observableInt.mValue = parcel.readInt();
                return observableInt;
            case 8:
                // Narrowing keeps the low 16 bits as a signed short, so a stored 40000 comes back
                // as -25536.
                ObservableShort observableShort = new ObservableShort();
                observableShort.mValue = (short) parcel.readInt();
                return observableShort;
            case 9:
                // A single float is read and passed straight to the state constructor.
                return new ParcelableSnapshotMutableFloatState(parcel.readFloat());
            case 10:
                // Layout is a count followed by two int arrays of that length, the keys first and
                // then the values at matching positions.
                int size = parcel.readInt();
                ParcelableSparseIntArray parcelableSparseIntArray = new ParcelableSparseIntArray(size);
                int[] keys = new int[size];
                int[] values = new int[size];
                // Parcel.readIntArray needs the stored array length to equal the length of the
                // target array, and throws if they differ, so each stored array must hold exactly
                // size ints.
                parcel.readIntArray(keys);
                parcel.readIntArray(values);
                // Pairs are put back by index; with keys [3, 7] and values [10, 20] the result
                // maps 3 to 10 and 7 to 20, and if a key repeats, the later put replaces the
                // earlier value.
                for (int i = 0; i < size; i++) {
                    parcelableSparseIntArray.put(keys[i], values[i]);
                }
                return parcelableSparseIntArray;
            case 11:
                // Cases 11 to 13, like case 0, leave all reading to the model's parcel
                // constructor.
                return new ProcFile(parcel);
            case 12:
                return new Statm(parcel);
            case 13:
                return new WallpaperColorWrap(parcel);
            case 14:
                // validateObjectHeader reads the object header, throws a ParseException if it is
                // malformed, and returns the offset where the object ends; the loop below consumes
                // fields until that offset is reached.
                int moduleEnd = SafeParcelReader.validateObjectHeader(parcel);
                int availabilityStatus = 0;
                boolean available = false;
                while (parcel.dataPosition() < moduleEnd) {
                    int moduleHeader = parcel.readInt();
                    // A field header keeps the field id in its low 16 bits and the size in the
                    // high bits, so casting to char yields the id; a header of 0x00040002 is field
                    // 2 with a 4-byte payload.
                    switch ((char) moduleHeader) {
                        case 1:
                            available = SafeParcelReader.readBoolean(parcel, moduleHeader);
                            break;
                        case 2:
                            availabilityStatus = SafeParcelReader.readInt(parcel, moduleHeader);
                            break;
                        default:
                            // Unknown ids are skipped by their declared size, so fields added by a
                            // newer writer do not break parsing.
                            SafeParcelReader.skipUnknownField(parcel, moduleHeader);
                            break;
                    }
                }
                // Throws a ParseException unless the position lands exactly on the end offset,
                // which catches a field whose size overruns the object.
                SafeParcelReader.ensureAtEnd(parcel, moduleEnd);
                // The constructor takes the flag before the status, as the wire numbering does.
                return new ModuleAvailabilityResponse(available, availabilityStatus);
            case 15:
                // Walks fields 1 to 3 (an int, another int and a Bundle); a malformed object
                // throws during this walk, before the parcel is rewound.
                int extensionEnd = SafeParcelReader.validateObjectHeader(parcel);
                int extensionType = 0;
                int extensionVersion = 0;
                Bundle bundle = null;
                while (parcel.dataPosition() < extensionEnd) {
                    int extensionHeader = parcel.readInt();
                    switch ((char) extensionHeader) {
                        case 1:
                            extensionVersion = SafeParcelReader.readInt(parcel, extensionHeader);
                            break;
                        case 2:
                            extensionType = SafeParcelReader.readInt(parcel, extensionHeader);
                            break;
                        case 3:
                            bundle = SafeParcelReader.createBundle(parcel, extensionHeader);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, extensionHeader);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, extensionEnd);
                // Rewinding to the recorded start lets the library CREATOR read the header and
                // fields again from the beginning; without it, that CREATOR would start past the
                // end of the object.
                parcel.setDataPosition(objectStart);
                return GoogleSignInOptionsExtensionParcelable.CREATOR.createFromParcel(parcel);
            case 16:
                // Walks an int (1), a string (2) and an int (3), then rewinds and delegates in the
                // same way as case 15.
                int entryEnd = SafeParcelReader.validateObjectHeader(parcel);
                int entryInt = 0;
                String entryString = null;
                int entryVersion = 0;
                while (parcel.dataPosition() < entryEnd) {
                    int entryHeader = parcel.readInt();
                    switch ((char) entryHeader) {
                        case 1:
                            entryVersion = SafeParcelReader.readInt(parcel, entryHeader);
                            break;
                        case 2:
                            entryString = SafeParcelReader.createString(parcel, entryHeader);
                            break;
                        case 3:
                            entryInt = SafeParcelReader.readInt(parcel, entryHeader);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, entryHeader);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, entryEnd);
                parcel.setDataPosition(objectStart);
                return zac.CREATOR.createFromParcel(parcel);
            case 17:
                // Field 1 holds the column names, 2 the cursor windows, 3 a status int, 4 a
                // metadata Bundle and 1000 a version int.
                int holderEnd = SafeParcelReader.validateObjectHeader(parcel);
                int holderVersion = 0;
                String[] columns = null;
                CursorWindow[] windows = null;
                Bundle metadata = null;
                int holderStatus = 0;
                while (parcel.dataPosition() < holderEnd) {
                    int holderHeader = parcel.readInt();
                    char holderField = (char) holderHeader;
                    if (holderField == 1) {
                        columns = SafeParcelReader.createStringArray(parcel, holderHeader);
                    } else if (holderField != 2) {
                        if (holderField != 3) {
                            if (holderField != 4) {
                                // Field id 1000 is still below the 16-bit limit of the char cast,
                                // so it matches like any smaller id.
                                if (holderField != 1000) {
                                    SafeParcelReader.skipUnknownField(parcel, holderHeader);
                                } else {
                                    holderVersion = SafeParcelReader.readInt(parcel, holderHeader);
                                }
                            } else {
                                metadata = SafeParcelReader.createBundle(parcel, holderHeader);
                            }
                        } else {
                            holderStatus = SafeParcelReader.readInt(parcel, holderHeader);
                        }
                    } else {
                        // createTypedArray reads a count and then builds each element with
                        // CursorWindow.CREATOR, moving the position past all of them.
                        windows = (CursorWindow[]) SafeParcelReader.createTypedArray(parcel, holderHeader, CursorWindow.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, holderEnd);
                // DataHolder's CREATOR builds it with status before metadata, which is not the wire
                // order of fields 3 and 4, then maps each column name to its index and records where
                // each window's rows begin.
                parcel.setDataPosition(objectStart);
                return DataHolder.CREATOR.createFromParcel(parcel);
            case 18:
                // Field 1 is an int, 2 a ConnectionResult and 3 a nested zav object; nested
                // objects are built by their own CREATORs as the walk passes over them.
                int signInEnd = SafeParcelReader.validateObjectHeader(parcel);
                int signInVersion = 0;
                ConnectionResult connectionResult = null;
                zav innerResponse = null;
                while (parcel.dataPosition() < signInEnd) {
                    int signInHeader = parcel.readInt();
                    char signInField = (char) signInHeader;
                    if (signInField == 1) {
                        signInVersion = SafeParcelReader.readInt(parcel, signInHeader);
                    } else if (signInField != 2) {
                        if (signInField != 3) {
                            SafeParcelReader.skipUnknownField(parcel, signInHeader);
                        } else {
                            // A nested object is read inside the size given by its header, so the
                            // outer loop resumes right after it.
                            innerResponse = (zav) SafeParcelReader.createParcelable(parcel, signInHeader, zav.CREATOR);
                        }
                    } else {
                        connectionResult = (ConnectionResult) SafeParcelReader.createParcelable(parcel, signInHeader, ConnectionResult.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, signInEnd);
                parcel.setDataPosition(objectStart);
                // The rewound parcel is read again by zak.CREATOR, so the nested objects are built
                // a second time by that read.
                return zak.CREATOR.createFromParcel(parcel);
            case 19:
                // Field 1 is an int, 2 and 3 are ints, and 4 is a typed array of Scope objects.
                int configEnd = SafeParcelReader.validateObjectHeader(parcel);
                int configFirst = 0;
                int configVersion = 0;
                int configSecond = 0;
                Scope[] scopes = null;
                while (parcel.dataPosition() < configEnd) {
                    int configHeader = parcel.readInt();
                    char configField = (char) configHeader;
                    // The if-chain tests 1, 2, 3 and 4 in a nested order, but each id still
                    // reaches exactly one reader.
                    if (configField == 1) {
                        configVersion = SafeParcelReader.readInt(parcel, configHeader);
                    } else if (configField == 2) {
                        configFirst = SafeParcelReader.readInt(parcel, configHeader);
                    } else if (configField != 3) {
                        if (configField != 4) {
                            SafeParcelReader.skipUnknownField(parcel, configHeader);
                        } else {
                            scopes = (Scope[]) SafeParcelReader.createTypedArray(parcel, configHeader, Scope.CREATOR);
                        }
                    } else {
                        configSecond = SafeParcelReader.readInt(parcel, configHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, configEnd);
                parcel.setDataPosition(objectStart);
                return zax.CREATOR.createFromParcel(parcel);
            case 20:
                // Field 1 is an int, and fields 2, 3 and 4 are strings read in that order.
                int reportEnd = SafeParcelReader.validateObjectHeader(parcel);
                String reportLastText = null;
                String reportMiddleText = null;
                String reportFirstText = null;
                int reportVersion = 0;
                while (parcel.dataPosition() < reportEnd) {
                    int reportHeader = parcel.readInt();
                    char reportField = (char) reportHeader;
                    if (reportField == 1) {
                        reportVersion = SafeParcelReader.readInt(parcel, reportHeader);
                    } else if (reportField == 2) {
                        reportFirstText = SafeParcelReader.createString(parcel, reportHeader);
                    } else if (reportField == 3) {
                        reportMiddleText = SafeParcelReader.createString(parcel, reportHeader);
                    } else if (reportField != 4) {
                        SafeParcelReader.skipUnknownField(parcel, reportHeader);
                    } else {
                        reportLastText = SafeParcelReader.createString(parcel, reportHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, reportEnd);
                parcel.setDataPosition(objectStart);
                // The rewound parcel goes to PlaceReport.CREATOR, which reads the same four fields
                // itself.
                return PlaceReport.CREATOR.createFromParcel(parcel);
            case 21:
                // Field 1 is an int, 2 the status int, 3 a PendingIntent, 4 a message string and 5
                // an optional Integer.
                int resultEnd = SafeParcelReader.validateObjectHeader(parcel);
                String resultMessage = null;
                Integer resultExtra = null;
                PendingIntent pendingIntent = null;
                int resultStatus = 0;
                int resultVersion = 0;
                while (parcel.dataPosition() < resultEnd) {
                    int resultHeader = parcel.readInt();
                    char resultField = (char) resultHeader;
                    if (resultField == 1) {
                        resultVersion = SafeParcelReader.readInt(parcel, resultHeader);
                    } else if (resultField == 2) {
                        resultStatus = SafeParcelReader.readInt(parcel, resultHeader);
                    } else if (resultField == 3) {
                        pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, resultHeader, PendingIntent.CREATOR);
                    } else if (resultField == 4) {
                        resultMessage = SafeParcelReader.createString(parcel, resultHeader);
                    } else if (resultField != 5) {
                        SafeParcelReader.skipUnknownField(parcel, resultHeader);
                    } else {
                        // A zero-size field stands for a null Integer.
                        int fieldSize = SafeParcelReader.readSize(parcel, resultHeader);
                        if (fieldSize == 0) {
                            resultExtra = null;
                        } else {
                            // Any size other than 0 or 4 is rejected; a size of 8 throws "Expected
                            // size 4 got 8", with the parcel attached.
                            if (fieldSize != 4) throw new SafeParcelReader.ParseException("Expected size 4 got " + fieldSize, parcel);
                            resultExtra = Integer.valueOf(parcel.readInt());
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, resultEnd);
                // Built from fields 2, 3 and 4 in wire order; if a field is absent, the
                // constructor gets 0 or null.
                return new ConnectionResult(resultStatus, pendingIntent, resultMessage);
            case 22:
                // Defaults apply to every absent field: null strings and request, false flags, and
                // a limit of Long.MAX_VALUE.
                int requestEnd = SafeParcelReader.validateObjectHeader(parcel);
                String requestFirstText = null;
                String requestSecondText = null;
                String requestThirdText = null;
                LocationRequest locationRequest = null;
                // When field 5 is absent, the list falls back to the shared empty list rather than
                // a new one.
                List<ClientIdentity> clientIdentities = Collections.emptyList();
                boolean requestFirstFlag = false;
                boolean requestSecondFlag = false;
                boolean requestThirdFlag = false;
                boolean requestFourthFlag = false;
                boolean requestFifthFlag = false;
                long requestLimit = Long.MAX_VALUE;
                while (parcel.dataPosition() < requestEnd) {
                    int requestHeader = parcel.readInt();
                    switch ((char) requestHeader) {
                        case 1:
                            locationRequest = (LocationRequest) SafeParcelReader.createParcelable(parcel, requestHeader, LocationRequest.CREATOR);
                            break;
                        case 2:
                        // Ids 2, 3 and 4 share the default branch, so they are skipped by size
                        // like unknown ids.
                        case 3:
                        case 4:
                        default:
                            SafeParcelReader.skipUnknownField(parcel, requestHeader);
                            break;
                        case 5:
                            // createTypedList builds each ClientIdentity with its CREATOR and
                            // replaces the empty default.
                            clientIdentities = SafeParcelReader.createTypedList(parcel, requestHeader, ClientIdentity.CREATOR);
                            break;
                        case 6:
                            requestFirstText = SafeParcelReader.createString(parcel, requestHeader);
                            break;
                        case 7:
                            requestFirstFlag = SafeParcelReader.readBoolean(parcel, requestHeader);
                            break;
                        case 8:
                            requestSecondFlag = SafeParcelReader.readBoolean(parcel, requestHeader);
                            break;
                        case 9:
                            requestThirdFlag = SafeParcelReader.readBoolean(parcel, requestHeader);
                            break;
                        case 10:
                            requestSecondText = SafeParcelReader.createString(parcel, requestHeader);
                            break;
                        case 11:
                            requestFourthFlag = SafeParcelReader.readBoolean(parcel, requestHeader);
                            break;
                        case 12:
                            requestFifthFlag = SafeParcelReader.readBoolean(parcel, requestHeader);
                            break;
                        case 13:
                            requestThirdText = SafeParcelReader.createString(parcel, requestHeader);
                            break;
                        case 14:
                            // Field 14 is read as a long; when absent, the limit stays at
                            // Long.MAX_VALUE.
                            requestLimit = SafeParcelReader.readLong(parcel, requestHeader);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, requestEnd);
                parcel.setDataPosition(objectStart);
                // After the walk the parcel is rewound and zzdd.CREATOR reads the whole object
                // again.
                return zzdd.CREATOR.createFromParcel(parcel);
            case 23:
                // Version defaults to 1 rather than 0 when field 1 is absent; the rest default to
                // null.
                int wrapperEnd = SafeParcelReader.validateObjectHeader(parcel);
                zzdd requestWrapper = null;
                IBinder firstBinder = null;
                int wrapperVersion = 1;
                PendingIntent wrapperIntent = null;
                IBinder secondBinder = null;
                IBinder thirdBinder = null;
                while (parcel.dataPosition() < wrapperEnd) {
                    int wrapperHeader = parcel.readInt();
                    switch ((char) wrapperHeader) {
                        case 1:
                            wrapperVersion = SafeParcelReader.readInt(parcel, wrapperHeader);
                            break;
                        case 2:
                            // Field 2 nests the object type of case 22 and is built by its CREATOR
                            // while the walk passes over it.
                            requestWrapper = (zzdd) SafeParcelReader.createParcelable(parcel, wrapperHeader, zzdd.CREATOR);
                            break;
                        case 3:
                            // Fields 3, 5 and 6 hold binders read as raw IBinder references,
                            // unwrapped to no interface here.
                            firstBinder = SafeParcelReader.readIBinder(parcel, wrapperHeader);
                            break;
                        case 4:
                            wrapperIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, wrapperHeader, PendingIntent.CREATOR);
                            break;
                        case 5:
                            secondBinder = SafeParcelReader.readIBinder(parcel, wrapperHeader);
                            break;
                        case 6:
                            thirdBinder = SafeParcelReader.readIBinder(parcel, wrapperHeader);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, wrapperHeader);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, wrapperEnd);
                parcel.setDataPosition(objectStart);
                // Rewound and read again by zzdf.CREATOR, which rebuilds the nested zzdd and the
                // binders itself.
                return zzdf.CREATOR.createFromParcel(parcel);
            case 24:
                // Absent fields default to zero or null, except the third int (field 9), which
                // defaults to -1.
                int areaEnd = SafeParcelReader.validateObjectHeader(parcel);
                double areaFirstDouble = 0.0d;
                double areaSecondDouble = 0.0d;
                long areaLong = 0;
                String areaText = null;
                int areaFirstInt = 0;
                short areaShort = 0;
                float areaFloat = 0.0f;
                int areaSecondInt = 0;
                int areaThirdInt = -1;
                while (parcel.dataPosition() < areaEnd) {
                    int areaHeader = parcel.readInt();
                    switch ((char) areaHeader) {
                        case 1:
                            areaText = SafeParcelReader.createString(parcel, areaHeader);
                            break;
                        case 2:
                            areaLong = SafeParcelReader.readLong(parcel, areaHeader);
                            break;
                        case 3:
                            // Field 3 is read as a short, which readShort takes from a 4-byte int
                            // payload.
                            areaShort = SafeParcelReader.readShort(parcel, areaHeader);
                            break;
                        case 4:
                            areaFirstDouble = SafeParcelReader.readDouble(parcel, areaHeader);
                            break;
                        case 5:
                            areaSecondDouble = SafeParcelReader.readDouble(parcel, areaHeader);
                            break;
                        case 6:
                            areaFloat = SafeParcelReader.readFloat(parcel, areaHeader);
                            break;
                        case 7:
                            areaFirstInt = SafeParcelReader.readInt(parcel, areaHeader);
                            break;
                        case 8:
                            areaSecondInt = SafeParcelReader.readInt(parcel, areaHeader);
                            break;
                        case 9:
                            areaThirdInt = SafeParcelReader.readInt(parcel, areaHeader);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, areaHeader);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, areaEnd);
                // Arguments follow the constructor order, not the wire order: field 1, 7, 3, 4, 5,
                // 6, 2, 8, 9. The long (field 2) goes seventh, and the int from field 7 goes
                // second.
                return new zzdh(areaText, areaFirstInt, areaShort, areaFirstDouble, areaSecondDouble, areaFloat, areaLong, areaSecondInt, areaThirdInt);
            case 25:
                // Field 1 is a Status and field 2 a LocationSettingsStates, both built by their
                // own CREATORs.
                int settingsEnd = SafeParcelReader.validateObjectHeader(parcel);
                Status status = null;
                LocationSettingsStates locationSettingsStates = null;
                while (parcel.dataPosition() < settingsEnd) {
                    int settingsHeader = parcel.readInt();
                    char settingsField = (char) settingsHeader;
                    if (settingsField == 1) {
                        status = (Status) SafeParcelReader.createParcelable(parcel, settingsHeader, Status.CREATOR);
                    } else if (settingsField != 2) {
                        SafeParcelReader.skipUnknownField(parcel, settingsHeader);
                    } else {
                        locationSettingsStates = (LocationSettingsStates) SafeParcelReader.createParcelable(parcel, settingsHeader, LocationSettingsStates.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, settingsEnd);
                // Either argument is null if its field was absent.
                return new LocationSettingsResult(status, locationSettingsStates);
            case 26:
                // Field 1 is an int, 2 a string, 3 an int and 1000 a version int, each defaulting
                // to 0 or null.
                int infoEnd = SafeParcelReader.validateObjectHeader(parcel);
                String infoText = null;
                int infoFirst = 0;
                int infoSecond = 0;
                int infoVersion = 0;
                while (parcel.dataPosition() < infoEnd) {
                    int infoHeader = parcel.readInt();
                    char infoField = (char) infoHeader;
                    if (infoField == 1) {
                        infoFirst = SafeParcelReader.readInt(parcel, infoHeader);
                    } else if (infoField == 2) {
                        infoText = SafeParcelReader.createString(parcel, infoHeader);
                    } else if (infoField == 3) {
                        infoSecond = SafeParcelReader.readInt(parcel, infoHeader);
                    } else if (infoField != 1000) {
                        SafeParcelReader.skipUnknownField(parcel, infoHeader);
                    } else {
                        infoVersion = SafeParcelReader.readInt(parcel, infoHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, infoEnd);
                // Constructor order is version (1000), field 1, field 3 and then the string from
                // field 2, so a missing version passes 0 first.
                return new zzbmp(infoVersion, infoFirst, infoSecond, infoText);
            case 27:
                // The two ints default to 1 and the two longs to -1 when their fields are absent.
                int statsEnd = SafeParcelReader.validateObjectHeader(parcel);
                int statsFirst = 1;
                int statsSecond = 1;
                long statsFirstLong = -1;
                long statsSecondLong = -1;
                while (parcel.dataPosition() < statsEnd) {
                    int statsHeader = parcel.readInt();
                    char statsField = (char) statsHeader;
                    if (statsField == 1) {
                        statsFirst = SafeParcelReader.readInt(parcel, statsHeader);
                    } else if (statsField == 2) {
                        statsSecond = SafeParcelReader.readInt(parcel, statsHeader);
                    } else if (statsField == 3) {
                        statsFirstLong = SafeParcelReader.readLong(parcel, statsHeader);
                    } else if (statsField != 4) {
                        SafeParcelReader.skipUnknownField(parcel, statsHeader);
                    } else {
                        statsSecondLong = SafeParcelReader.readLong(parcel, statsHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, statsEnd);
                parcel.setDataPosition(objectStart);
                // The rewound parcel is read again by zzac.CREATOR, which applies its own handling
                // to absent fields.
                return zzac.CREATOR.createFromParcel(parcel);
            case 28:
                int sleepEnd = SafeParcelReader.validateObjectHeader(parcel);
                int sleepFirst = 0;
                int sleepSecond = 0;
                int sleepThird = 0;
                long sleepFirstLong = 0;
                long sleepSecondLong = 0;
                while (parcel.dataPosition() < sleepEnd) {
                    int sleepHeader = parcel.readInt();
                    char sleepField = (char) sleepHeader;
                    // The two longs are fields 1 and 2 and the first two constructor arguments.
                    if (sleepField == 1) {
                        sleepFirstLong = SafeParcelReader.readLong(parcel, sleepHeader);
                    } else if (sleepField == 2) {
                        sleepSecondLong = SafeParcelReader.readLong(parcel, sleepHeader);
                    } else if (sleepField == 3) {
                        sleepFirst = SafeParcelReader.readInt(parcel, sleepHeader);
                    } else if (sleepField == 4) {
                        sleepSecond = SafeParcelReader.readInt(parcel, sleepHeader);
                    } else if (sleepField != 5) {
                        SafeParcelReader.skipUnknownField(parcel, sleepHeader);
                    } else {
                        // Field 5 is the last int and becomes the final constructor argument; all
                        // three ints default to 0.
                        sleepThird = SafeParcelReader.readInt(parcel, sleepHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, sleepEnd);
                return new SleepSegmentEvent(sleepFirstLong, sleepSecondLong, sleepFirst, sleepSecond, sleepThird);
            default:
                // Reached for any type value outside 0 to 28, so an out-of-range creator still
                // parses this layout and does not throw on the type.
                int adEnd = SafeParcelReader.validateObjectHeader(parcel);
                Bundle adBundle = null;
                VersionInfoParcel versionInfoParcel = null;
                ApplicationInfo applicationInfo = null;
                String adFirstText = null;
                ArrayList<String> adTextList = null;
                PackageInfo packageInfo = null;
                String adSecondText = null;
                String adThirdText = null;
                zzfeq adExtra = null;
                String adFourthText = null;
                boolean adFirstFlag = false;
                boolean adSecondFlag = false;
                Bundle adSecondBundle = null;
                Bundle adThirdBundle = null;
                int adInt = 0;
                while (parcel.dataPosition() < adEnd) {
                    int adHeader = parcel.readInt();
                    // The character labels are field numbers: '\b' is 8, '\t' 9, '\n' 10, '\f' 12
                    // and '\r' 13.
                    switch ((char) adHeader) {
                        case 1:
                            adBundle = SafeParcelReader.createBundle(parcel, adHeader);
                            break;
                        case 2:
                            versionInfoParcel = (VersionInfoParcel) SafeParcelReader.createParcelable(parcel, adHeader, VersionInfoParcel.CREATOR);
                            break;
                        case 3:
                            applicationInfo = (ApplicationInfo) SafeParcelReader.createParcelable(parcel, adHeader, ApplicationInfo.CREATOR);
                            break;
                        case 4:
                            adFirstText = SafeParcelReader.createString(parcel, adHeader);
                            break;
                        case 5:
                            adTextList = SafeParcelReader.createStringList(parcel, adHeader);
                            break;
                        case 6:
                            packageInfo = (PackageInfo) SafeParcelReader.createParcelable(parcel, adHeader, PackageInfo.CREATOR);
                            break;
                        case 7:
                            adSecondText = SafeParcelReader.createString(parcel, adHeader);
                            break;
                        // Field 8 shares the default branch and is skipped by size like an unknown
                        // id.
                        case '\b':
                        default:
                            SafeParcelReader.skipUnknownField(parcel, adHeader);
                            break;
                        case '\t':
                            adThirdText = SafeParcelReader.createString(parcel, adHeader);
                            break;
                        case '\n':
                            adExtra = (zzfeq) SafeParcelReader.createParcelable(parcel, adHeader, zzfeq.CREATOR);
                            break;
                        case 11:
                            adFourthText = SafeParcelReader.createString(parcel, adHeader);
                            break;
                        case '\f':
                            adFirstFlag = SafeParcelReader.readBoolean(parcel, adHeader);
                            break;
                        case '\r':
                            adSecondFlag = SafeParcelReader.readBoolean(parcel, adHeader);
                            break;
                        case 14:
                            adSecondBundle = SafeParcelReader.createBundle(parcel, adHeader);
                            break;
                        case 15:
                            adThirdBundle = SafeParcelReader.createBundle(parcel, adHeader);
                            break;
                        case 16:
                            adInt = SafeParcelReader.readInt(parcel, adHeader);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, adEnd);
                // Arguments follow wire order from field 1 to 16 with field 8 left out, so each
                // absent field arrives as null, false or 0.
                return new zzbvq(adBundle, versionInfoParcel, applicationInfo, adFirstText, adTextList, packageInfo, adSecondText, adThirdText, adExtra, adFourthText, adFirstFlag, adSecondFlag, adSecondBundle, adThirdBundle, adInt);
        }
    }

    /**
     * Parcel calls this to allocate typed arrays, so each case must give the element type that
     * createFromParcel returns for the same type value. A negative length throws
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new AndroidAppProcess[i];
            case 1:
                return new AppResourceWallpaperInfo[i];
            case 2:
                return new Cgroup[i];
            case 3:
                return new DateValidatorPointForward[i];
            case 4:
                return new IconMaskOption[i];
            case 5:
                return new IconShapeOption[i];
            case 6:
                return new ObservableChar[i];
            case 7:
                return new ObservableInt[i];
            case 8:
                return new ObservableShort[i];
            case 9:
                return new ParcelableSnapshotMutableFloatState[i];
            case 10:
                return new ParcelableSparseIntArray[i];
            case 11:
                return new ProcFile[i];
            case 12:
                return new Statm[i];
            case 13:
                return new WallpaperColorWrap[i];
            case 14:
                return new ModuleAvailabilityResponse[i];
            case 15:
                return new GoogleSignInOptionsExtensionParcelable[i];
            case 16:
                return new zac[i];
            case 17:
                return new DataHolder[i];
            case 18:
                return new zak[i];
            case 19:
                return new zax[i];
            case 20:
                return new PlaceReport[i];
            case 21:
                return new ConnectionResult[i];
            case 22:
                return new zzdd[i];
            case 23:
                return new zzdf[i];
            case 24:
                return new zzdh[i];
            case 25:
                return new LocationSettingsResult[i];
            case 26:
                return new zzbmp[i];
            case 27:
                return new zzac[i];
            case 28:
                return new SleepSegmentEvent[i];
            // Matches the default of createFromParcel, so out-of-range type values allocate the
            // same element type that they parse.
            default:
                return new zzbvq[i];
        }
    }
}
