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
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.zax;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.server.converter.zac;
import com.google.android.gms.internal.ads.zzbmp;
import com.google.android.gms.internal.ads.zzbvq;
import com.google.android.gms.internal.ads.zzfeq;
import com.google.android.gms.internal.location.zzba;
import com.google.android.gms.internal.location.zzbc;
import com.google.android.gms.internal.location.zzbe;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.SleepSegmentEvent;
import com.google.android.gms.location.places.PlaceReport;
import com.google.android.gms.location.zzbo;
import com.google.android.gms.signin.internal.zak;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.internal.ParcelableSparseIntArray;
import com.midelor.clean.model.AndroidAppProcess;
import com.midelor.clean.model.Cgroup;
import com.midelor.clean.model.ProcFile;
import com.midelor.clean.model.Statm;
import com.midelor.material.color.WallpaperColorWrap;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable.Creator shared by several parcelable types; {@link #type} selects which one is built.
 */
public final class MultiTypeCreator implements Parcelable.Creator {
    /**
     * Selects which parcelable both createFromParcel and newArray build. Values 0 to 28 map to a
     * named type, and every other value, including negatives, falls to the last type.
     */
    public final int type;

    /**
     * The value is kept as given and never checked, so an out-of-range number silently picks the
     * default branch.
     */
    public MultiTypeCreator(int i) {
        this.type = i;
    }

    /**
     * Each branch reads exactly the layout its writer produced. A branch that reads too little or
     * too much shifts every later read from the same parcel.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The case numbers here must stay paired with those in newArray. Renumbering one switch
        // without the other hands out arrays of the wrong element type.
        switch (this.type) {
            case 0:
                return new AndroidAppProcess(parcel);
            case 1:
                // The constructor consumes its own leading part of the parcel first. The three
                // trailing reads must then follow in exactly this order: string, int, int.
                AppResourceWallpaperInfo appResourceWallpaperInfo = new AppResourceWallpaperInfo(parcel);
                appResourceWallpaperInfo.v = parcel.readString();
                appResourceWallpaperInfo.t = parcel.readInt();
                appResourceWallpaperInfo.u = parcel.readInt();
                return appResourceWallpaperInfo;
            case 2:
                return new Cgroup(parcel);
            case 3:
                return new DateValidatorPointForward(parcel.readLong());
            case 4:
                return new IconMaskOption(parcel);
            case 5:
                return new IconShapeOption(parcel);
            case 6:
                ObservableChar observableChar = new ObservableChar();
                // The value travels as a full int and is narrowed here, so high bits are dropped.
                // For example, 65601 becomes 'A' (65601 − 65536 = 65).
                observableChar.mValue = (char) parcel.readInt();
                return observableChar;
            case 7:
                ObservableInt observableInt = new ObservableInt();
                observableInt.mValue = parcel.readInt();
                return observableInt;
            case 8:
                ObservableShort observableShort = new ObservableShort();
                // The same narrowing applies here. For example, 70000 becomes 4464 (70000 −
                // 65536).
                observableShort.mValue = (short) parcel.readInt();
                return observableShort;
            case 9:
                return new ParcelableSnapshotMutableFloatState(parcel.readFloat());
            case 10:
                // The count comes before both arrays. A negative count fails at array creation,
                // and readIntArray needs the written arrays to match this length.
                int size = parcel.readInt();
                ParcelableSparseIntArray parcelableSparseIntArray = new ParcelableSparseIntArray(size);
                int[] keys = new int[size];
                int[] values = new int[size];
                parcel.readIntArray(keys);
                parcel.readIntArray(values);
                // Keys are re-put one by one, so a repeated key keeps only its last value.
                for (int i = 0; i < size; i++) {
                    parcelableSparseIntArray.put(keys[i], values[i]);
                }
                return parcelableSparseIntArray;
            case 11:
                return new ProcFile(parcel);
            case 12:
                return new Statm(parcel);
            case 13:
                return new WallpaperColorWrap(parcel);
            case 14:
                // Each branch from here on reads a length-prefixed object and stops at the end
                // position this call returns. It then reads field headers in a loop.
                int moduleEnd = ParcelReader.validateObjectHeader(parcel);
                int availabilityStatus = 0;
                boolean available = false;
                // Fields may arrive in any order. Absent fields keep their initial values, and a
                // repeated field keeps the last one read.
                while (parcel.dataPosition() < moduleEnd) {
                    int moduleHeader = parcel.readInt();
                    // Only the low 16 bits of each header name the field, which is why the header
                    // is cast to char. The full header is still passed on so the reader can take
                    // the field's size from it.
                    switch ((char) moduleHeader) {
                        case 1:
                            available = ParcelReader.readBoolean(parcel, moduleHeader);
                            break;
                        case 2:
                            availabilityStatus = ParcelReader.readInt(parcel, moduleHeader);
                            break;
                        default:
                            // Unrecognised field numbers are skipped rather than rejected, so a
                            // writer can add fields without breaking this reader.
                            ParcelReader.skipUnknownField(parcel, moduleHeader);
                            break;
                    }
                }
                // This runs after the loop so that a field reading past the object's end is
                // caught, not left to corrupt the next object.
                ParcelReader.ensureAtEnd(parcel, moduleEnd);
                // The constructor takes status before the flag, which is the reverse of the wire
                // numbering.
                return new ModuleAvailabilityResponse(availabilityStatus, available);
            case 15:
                int extensionEnd = ParcelReader.validateObjectHeader(parcel);
                int extensionType = 0;
                int extensionVersion = 0;
                Bundle bundle = null;
                while (parcel.dataPosition() < extensionEnd) {
                    int extensionHeader = parcel.readInt();
                    switch ((char) extensionHeader) {
                        case 1:
                            extensionVersion = ParcelReader.readInt(parcel, extensionHeader);
                            break;
                        case 2:
                            extensionType = ParcelReader.readInt(parcel, extensionHeader);
                            break;
                        case 3:
                            bundle = ParcelReader.createBundle(parcel, extensionHeader);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, extensionHeader);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, extensionEnd);
                // Field 1 feeds the first constructor argument and field 2 the second, unlike the
                // declaration order of the locals.
                return new GoogleSignInOptionsExtensionParcelable(extensionVersion, extensionType, bundle);
            case 16:
                int entryEnd = ParcelReader.validateObjectHeader(parcel);
                int entryInt = 0;
                String entryString = null;
                int entryVersion = 0;
                while (parcel.dataPosition() < entryEnd) {
                    int entryHeader = parcel.readInt();
                    switch ((char) entryHeader) {
                        case 1:
                            entryVersion = ParcelReader.readInt(parcel, entryHeader);
                            break;
                        case 2:
                            entryString = ParcelReader.createString(parcel, entryHeader);
                            break;
                        case 3:
                            entryInt = ParcelReader.readInt(parcel, entryHeader);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, entryHeader);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, entryEnd);
                // The int from field 3 goes before the string from field 2 in the constructor.
                return new zac(entryVersion, entryInt, entryString);
            case 17:
                int holderEnd = ParcelReader.validateObjectHeader(parcel);
                int holderVersion = 0;
                String[] columns = null;
                CursorWindow[] windows = null;
                Bundle metadata = null;
                int holderStatus = 0;
                while (parcel.dataPosition() < holderEnd) {
                    int holderHeader = parcel.readInt();
                    char holderField = (char) holderHeader;
                    // Field 1000 is read as the version here, separate from the low-numbered data
                    // fields.
                    if (holderField == 1) {
                        columns = ParcelReader.createStringArray(parcel, holderHeader);
                    } else if (holderField != 2) {
                        if (holderField != 3) {
                            if (holderField != 4) {
                                if (holderField != 1000) {
                                    ParcelReader.skipUnknownField(parcel, holderHeader);
                                } else {
                                    holderVersion = ParcelReader.readInt(parcel, holderHeader);
                                }
                            } else {
                                metadata = ParcelReader.createBundle(parcel, holderHeader);
                            }
                        } else {
                            holderStatus = ParcelReader.readInt(parcel, holderHeader);
                        }
                    } else {
                        windows = (CursorWindow[]) ParcelReader.createTypedArray(parcel, holderHeader, CursorWindow.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, holderEnd);
                // The constructor gets status before metadata, which is not the wire order of
                // fields 3 and 4.
                DataHolder dataHolder = new DataHolder(holderVersion, columns, windows, holderStatus, metadata);
                // Map each column name to its index and record where each window's rows begin.
                dataHolder.t = new Bundle();
                int columnIndex = 0;
                while (true) {
                    String[] columnNames = dataHolder.s;
                    // The loop runs over dataHolder.s rather than the local columns array. With
                    // duplicate column names, the later index wins.
                    if (columnIndex >= columnNames.length) {
                        break;
                    }
                    dataHolder.t.putInt(columnNames[columnIndex], columnIndex);
                    columnIndex++;
                }
                CursorWindow[] holderWindows = dataHolder.u;
                // Holds one start offset per window. An empty window array gives an empty offset
                // array and no loop passes.
                dataHolder.x = new int[holderWindows.length];
                int rowTotal = 0;
                for (int windowIndex = 0; windowIndex < holderWindows.length; windowIndex++) {
                    dataHolder.x[windowIndex] = rowTotal;
                    // Rows that overlap the running total are subtracted so they count once.
                    // Windows at starts 0 and 10 with 10 and 5 rows give offsets 0 and 10 and a
                    // total of 15. If the second window started at 8, the total would be 10 + 5 −
                    // (10 − 8) = 13.
                    rowTotal += holderWindows[windowIndex].getNumRows() - (rowTotal - holderWindows[windowIndex].getStartPosition());
                }
                return dataHolder;
            case 18:
                int signInEnd = ParcelReader.validateObjectHeader(parcel);
                int signInVersion = 0;
                ConnectionResult connectionResult = null;
                zav innerResponse = null;
                while (parcel.dataPosition() < signInEnd) {
                    int signInHeader = parcel.readInt();
                    char signInField = (char) signInHeader;
                    if (signInField == 1) {
                        signInVersion = ParcelReader.readInt(parcel, signInHeader);
                    } else if (signInField != 2) {
                        if (signInField != 3) {
                            ParcelReader.skipUnknownField(parcel, signInHeader);
                        } else {
                            // Field 3 is the nested object and field 2 the connection result,
                            // though both are built the same way.
                            innerResponse = (zav) ParcelReader.createParcelable(parcel, signInHeader, zav.CREATOR);
                        }
                    } else {
                        connectionResult = (ConnectionResult) ParcelReader.createParcelable(parcel, signInHeader, ConnectionResult.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, signInEnd);
                // Constructor order follows the field numbers 1, 2 and 3.
                return new zak(signInVersion, connectionResult, innerResponse);
            case 19:
                int configEnd = ParcelReader.validateObjectHeader(parcel);
                int configFirst = 0;
                int configVersion = 0;
                int configSecond = 0;
                Scope[] scopes = null;
                while (parcel.dataPosition() < configEnd) {
                    int configHeader = parcel.readInt();
                    char configField = (char) configHeader;
                    if (configField == 1) {
                        configVersion = ParcelReader.readInt(parcel, configHeader);
                    } else if (configField == 2) {
                        configFirst = ParcelReader.readInt(parcel, configHeader);
                    } else if (configField != 3) {
                        if (configField != 4) {
                            ParcelReader.skipUnknownField(parcel, configHeader);
                        } else {
                            // Field 4 is the only array field. Field 3 feeds configSecond, which
                            // the constructor takes third.
                            scopes = (Scope[]) ParcelReader.createTypedArray(parcel, configHeader, Scope.CREATOR);
                        }
                    } else {
                        configSecond = ParcelReader.readInt(parcel, configHeader);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, configEnd);
                return new zax(configVersion, configFirst, configSecond, scopes);
            case 20:
                int reportEnd = ParcelReader.validateObjectHeader(parcel);
                String reportLastText = null;
                String reportMiddleText = null;
                String reportFirstText = null;
                int reportVersion = 0;
                while (parcel.dataPosition() < reportEnd) {
                    int reportHeader = parcel.readInt();
                    char reportField = (char) reportHeader;
                    if (reportField == 1) {
                        reportVersion = ParcelReader.readInt(parcel, reportHeader);
                    } else if (reportField == 2) {
                        reportFirstText = ParcelReader.createString(parcel, reportHeader);
                    } else if (reportField == 3) {
                        reportMiddleText = ParcelReader.createString(parcel, reportHeader);
                    } else if (reportField != 4) {
                        ParcelReader.skipUnknownField(parcel, reportHeader);
                    } else {
                        reportLastText = ParcelReader.createString(parcel, reportHeader);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, reportEnd);
                // The constructor takes the field 2 text first and the version second, so the wire
                // order is not the argument order.
                return new PlaceReport(reportFirstText, reportVersion, reportMiddleText, reportLastText);
            case 21:
                int resultEnd = ParcelReader.validateObjectHeader(parcel);
                String resultMessage = null;
                Integer resultExtra = null;
                PendingIntent pendingIntent = null;
                int resultStatus = 0;
                int resultVersion = 0;
                while (parcel.dataPosition() < resultEnd) {
                    int resultHeader = parcel.readInt();
                    char resultField = (char) resultHeader;
                    if (resultField == 1) {
                        resultVersion = ParcelReader.readInt(parcel, resultHeader);
                    } else if (resultField == 2) {
                        resultStatus = ParcelReader.readInt(parcel, resultHeader);
                    } else if (resultField == 3) {
                        pendingIntent = (PendingIntent) ParcelReader.createParcelable(parcel, resultHeader, PendingIntent.CREATOR);
                    } else if (resultField == 4) {
                        resultMessage = ParcelReader.createString(parcel, resultHeader);
                    } else if (resultField != 5) {
                        ParcelReader.skipUnknownField(parcel, resultHeader);
                    } else {
                        // A zero-size field stands for a null Integer.
                        int fieldSize = ParcelReader.readSize(parcel, resultHeader);
                        if (fieldSize == 0) {
                            resultExtra = null;
                        } else {
                            // Any size other than 0 or 4 is rejected here instead of being read as
                            // a partial int.
                            ParcelReader.checkSize(parcel, fieldSize, 4);
                            resultExtra = Integer.valueOf(parcel.readInt());
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, resultEnd);
                // An absent field 5 and a zero-size field 5 both yield a null extra value.
                return new ConnectionResult(resultVersion, resultStatus, pendingIntent, resultMessage, resultExtra);
            case 22:
                int requestEnd = ParcelReader.validateObjectHeader(parcel);
                String requestFirstText = null;
                String requestSecondText = null;
                String requestThirdText = null;
                LocationRequest locationRequest = null;
                // When field 5 is absent, the list falls back to a shared default held by the
                // target class rather than a new empty list.
                List<ClientIdentity> clientIdentities = zzba.C;
                boolean requestFirstFlag = false;
                boolean requestSecondFlag = false;
                boolean requestThirdFlag = false;
                boolean requestFourthFlag = false;
                boolean requestFifthFlag = false;
                // An absent field 14 means no limit, so this defaults to Long.MAX_VALUE rather
                // than 0.
                long requestLimit = Long.MAX_VALUE;
                while (parcel.dataPosition() < requestEnd) {
                    int requestHeader = parcel.readInt();
                    switch ((char) requestHeader) {
                        case 1:
                            locationRequest = (LocationRequest) ParcelReader.createParcelable(parcel, requestHeader, LocationRequest.CREATOR);
                            break;
                        // Field numbers 2, 3 and 4 are deliberately not read and are skipped like
                        // unknown fields.
                        case 2:
                        case 3:
                        case 4:
                        default:
                            ParcelReader.skipUnknownField(parcel, requestHeader);
                            break;
                        case 5:
                            clientIdentities = ParcelReader.createTypedList(parcel, requestHeader, ClientIdentity.CREATOR);
                            break;
                        case 6:
                            requestFirstText = ParcelReader.createString(parcel, requestHeader);
                            break;
                        case 7:
                            requestFirstFlag = ParcelReader.readBoolean(parcel, requestHeader);
                            break;
                        case 8:
                            requestSecondFlag = ParcelReader.readBoolean(parcel, requestHeader);
                            break;
                        case 9:
                            requestThirdFlag = ParcelReader.readBoolean(parcel, requestHeader);
                            break;
                        case 10:
                            requestSecondText = ParcelReader.createString(parcel, requestHeader);
                            break;
                        case 11:
                            requestFourthFlag = ParcelReader.readBoolean(parcel, requestHeader);
                            break;
                        case 12:
                            requestFifthFlag = ParcelReader.readBoolean(parcel, requestHeader);
                            break;
                        case 13:
                            requestThirdText = ParcelReader.createString(parcel, requestHeader);
                            break;
                        case 14:
                            requestLimit = ParcelReader.readLong(parcel, requestHeader);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, requestEnd);
                // The argument order interleaves texts and flags differently from the field
                // numbers. The mapping is by variable, not by position on the wire.
                return new zzba(locationRequest, clientIdentities, requestFirstText, requestFirstFlag, requestSecondFlag, requestThirdFlag, requestSecondText, requestFourthFlag, requestFifthFlag, requestThirdText, requestLimit);
            case 23:
                int wrapperEnd = ParcelReader.validateObjectHeader(parcel);
                zzba requestWrapper = null;
                IBinder firstBinder = null;
                // An absent field 1 yields version 1, not 0.
                int wrapperVersion = 1;
                PendingIntent wrapperIntent = null;
                IBinder secondBinder = null;
                IBinder thirdBinder = null;
                while (parcel.dataPosition() < wrapperEnd) {
                    int wrapperHeader = parcel.readInt();
                    switch ((char) wrapperHeader) {
                        case 1:
                            wrapperVersion = ParcelReader.readInt(parcel, wrapperHeader);
                            break;
                        case 2:
                            // The nested request is read through the creator of the same class
                            // that case 22 builds.
                            requestWrapper = (zzba) ParcelReader.createParcelable(parcel, wrapperHeader, zzba.CREATOR);
                            break;
                        case 3:
                            firstBinder = ParcelReader.readIBinder(parcel, wrapperHeader);
                            break;
                        case 4:
                            wrapperIntent = (PendingIntent) ParcelReader.createParcelable(parcel, wrapperHeader, PendingIntent.CREATOR);
                            break;
                        case 5:
                            secondBinder = ParcelReader.readIBinder(parcel, wrapperHeader);
                            break;
                        case 6:
                            thirdBinder = ParcelReader.readIBinder(parcel, wrapperHeader);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, wrapperHeader);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, wrapperEnd);
                // The three binders come from fields 3, 5 and 6, and the pending intent sits
                // between them.
                return new zzbc(wrapperVersion, requestWrapper, firstBinder, wrapperIntent, secondBinder, thirdBinder);
            case 24:
                int areaEnd = ParcelReader.validateObjectHeader(parcel);
                double areaFirstDouble = 0.0d;
                double areaSecondDouble = 0.0d;
                long areaLong = 0;
                String areaText = null;
                int areaFirstInt = 0;
                short areaShort = 0;
                float areaFloat = 0.0f;
                int areaSecondInt = 0;
                // An absent field 9 yields −1, not 0.
                int areaThirdInt = -1;
                while (parcel.dataPosition() < areaEnd) {
                    int areaHeader = parcel.readInt();
                    switch ((char) areaHeader) {
                        case 1:
                            areaText = ParcelReader.createString(parcel, areaHeader);
                            break;
                        case 2:
                            areaLong = ParcelReader.readLong(parcel, areaHeader);
                            break;
                        case 3:
                            // Only the size is checked before the raw read. A short travels in a
                            // 4-byte slot and is narrowed like case 8.
                            ParcelReader.checkFieldSize(parcel, areaHeader, 4);
                            areaShort = (short) parcel.readInt();
                            break;
                        case 4:
                            // Doubles must occupy exactly 8 bytes.
                            ParcelReader.checkFieldSize(parcel, areaHeader, 8);
                            areaFirstDouble = parcel.readDouble();
                            break;
                        case 5:
                            ParcelReader.checkFieldSize(parcel, areaHeader, 8);
                            areaSecondDouble = parcel.readDouble();
                            break;
                        case 6:
                            areaFloat = ParcelReader.readFloat(parcel, areaHeader);
                            break;
                        case 7:
                            areaFirstInt = ParcelReader.readInt(parcel, areaHeader);
                            break;
                        case 8:
                            areaSecondInt = ParcelReader.readInt(parcel, areaHeader);
                            break;
                        case 9:
                            areaThirdInt = ParcelReader.readInt(parcel, areaHeader);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, areaHeader);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, areaEnd);
                // The constructor order differs widely from the field numbers. For example, the
                // long from field 2 is the seventh argument.
                return new zzbe(areaText, areaFirstInt, areaShort, areaFirstDouble, areaSecondDouble, areaFloat, areaLong, areaSecondInt, areaThirdInt);
            case 25:
                int settingsEnd = ParcelReader.validateObjectHeader(parcel);
                Status status = null;
                LocationSettingsStates locationSettingsStates = null;
                while (parcel.dataPosition() < settingsEnd) {
                    int settingsHeader = parcel.readInt();
                    char settingsField = (char) settingsHeader;
                    if (settingsField == 1) {
                        status = (Status) ParcelReader.createParcelable(parcel, settingsHeader, Status.CREATOR);
                    } else if (settingsField != 2) {
                        ParcelReader.skipUnknownField(parcel, settingsHeader);
                    } else {
                        // Either field may be missing, in which case a null part is passed on.
                        locationSettingsStates = (LocationSettingsStates) ParcelReader.createParcelable(parcel, settingsHeader, LocationSettingsStates.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, settingsEnd);
                return new LocationSettingsResult(status, locationSettingsStates);
            case 26:
                int infoEnd = ParcelReader.validateObjectHeader(parcel);
                String infoText = null;
                int infoFirst = 0;
                int infoSecond = 0;
                int infoVersion = 0;
                while (parcel.dataPosition() < infoEnd) {
                    int infoHeader = parcel.readInt();
                    char infoField = (char) infoHeader;
                    if (infoField == 1) {
                        infoFirst = ParcelReader.readInt(parcel, infoHeader);
                    } else if (infoField == 2) {
                        infoText = ParcelReader.createString(parcel, infoHeader);
                    } else if (infoField == 3) {
                        infoSecond = ParcelReader.readInt(parcel, infoHeader);
                    } else if (infoField != 1000) {
                        ParcelReader.skipUnknownField(parcel, infoHeader);
                    } else {
                        infoVersion = ParcelReader.readInt(parcel, infoHeader);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, infoEnd);
                return new zzbmp(infoVersion, infoFirst, infoSecond, infoText);
            case 27:
                int statsEnd = ParcelReader.validateObjectHeader(parcel);
                // Absent fields 1 and 2 yield 1, and absent long fields yield −1.
                int statsFirst = 1;
                int statsSecond = 1;
                long statsFirstLong = -1;
                long statsSecondLong = -1;
                while (parcel.dataPosition() < statsEnd) {
                    int statsHeader = parcel.readInt();
                    char statsField = (char) statsHeader;
                    if (statsField == 1) {
                        statsFirst = ParcelReader.readInt(parcel, statsHeader);
                    } else if (statsField == 2) {
                        statsSecond = ParcelReader.readInt(parcel, statsHeader);
                    } else if (statsField == 3) {
                        statsFirstLong = ParcelReader.readLong(parcel, statsHeader);
                    } else if (statsField != 4) {
                        ParcelReader.skipUnknownField(parcel, statsHeader);
                    } else {
                        statsSecondLong = ParcelReader.readLong(parcel, statsHeader);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, statsEnd);
                return new zzbo(statsFirst, statsSecond, statsFirstLong, statsSecondLong);
            case 28:
                int sleepEnd = ParcelReader.validateObjectHeader(parcel);
                int sleepFirst = 0;
                int sleepSecond = 0;
                int sleepThird = 0;
                long sleepFirstLong = 0;
                long sleepSecondLong = 0;
                while (parcel.dataPosition() < sleepEnd) {
                    int sleepHeader = parcel.readInt();
                    char sleepField = (char) sleepHeader;
                    // The two longs are fields 1 and 2 but the last two constructor arguments.
                    if (sleepField == 1) {
                        sleepFirstLong = ParcelReader.readLong(parcel, sleepHeader);
                    } else if (sleepField == 2) {
                        sleepSecondLong = ParcelReader.readLong(parcel, sleepHeader);
                    } else if (sleepField == 3) {
                        sleepFirst = ParcelReader.readInt(parcel, sleepHeader);
                    } else if (sleepField == 4) {
                        sleepSecond = ParcelReader.readInt(parcel, sleepHeader);
                    } else if (sleepField != 5) {
                        ParcelReader.skipUnknownField(parcel, sleepHeader);
                    } else {
                        sleepThird = ParcelReader.readInt(parcel, sleepHeader);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, sleepEnd);
                return new SleepSegmentEvent(sleepFirst, sleepSecond, sleepThird, sleepFirstLong, sleepSecondLong);
            // This branch covers every type value not listed above, not just one number.
            default:
                int adEnd = ParcelReader.validateObjectHeader(parcel);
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
                    switch ((char) adHeader) {
                        case 1:
                            adBundle = ParcelReader.createBundle(parcel, adHeader);
                            break;
                        case 2:
                            versionInfoParcel = (VersionInfoParcel) ParcelReader.createParcelable(parcel, adHeader, VersionInfoParcel.CREATOR);
                            break;
                        case 3:
                            applicationInfo = (ApplicationInfo) ParcelReader.createParcelable(parcel, adHeader, ApplicationInfo.CREATOR);
                            break;
                        case 4:
                            adFirstText = ParcelReader.createString(parcel, adHeader);
                            break;
                        case 5:
                            adTextList = ParcelReader.createStringList(parcel, adHeader);
                            break;
                        case 6:
                            packageInfo = (PackageInfo) ParcelReader.createParcelable(parcel, adHeader, PackageInfo.CREATOR);
                            break;
                        case 7:
                            adSecondText = ParcelReader.createString(parcel, adHeader);
                            break;
                        // Character labels are the field numbers 8 to 13 written as escapes. '\b'
                        // is 8 and is skipped, while '\t' through '\r' are 9 to 13.
                        case '\b':
                        default:
                            ParcelReader.skipUnknownField(parcel, adHeader);
                            break;
                        case '\t':
                            adThirdText = ParcelReader.createString(parcel, adHeader);
                            break;
                        case '\n':
                            adExtra = (zzfeq) ParcelReader.createParcelable(parcel, adHeader, zzfeq.CREATOR);
                            break;
                        case 11:
                            adFourthText = ParcelReader.createString(parcel, adHeader);
                            break;
                        case '\f':
                            adFirstFlag = ParcelReader.readBoolean(parcel, adHeader);
                            break;
                        case '\r':
                            adSecondFlag = ParcelReader.readBoolean(parcel, adHeader);
                            break;
                        case 14:
                            adSecondBundle = ParcelReader.createBundle(parcel, adHeader);
                            break;
                        case 15:
                            adThirdBundle = ParcelReader.createBundle(parcel, adHeader);
                            break;
                        case 16:
                            adInt = ParcelReader.readInt(parcel, adHeader);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, adEnd);
                // Absent fields leave nulls, false and 0 in place. Field 8 never reaches the
                // constructor.
                return new zzbvq(adBundle, versionInfoParcel, applicationInfo, adFirstText, adTextList, packageInfo, adSecondText, adThirdText, adExtra, adFourthText, adFirstFlag, adSecondFlag, adSecondBundle, adThirdBundle, adInt);
        }
    }

    /**
     * The element type must match the object createFromParcel builds for the same type value.
     */
    @Override
    public final Object[] newArray(int i) {
        // This switch uses the same numbering as createFromParcel, including the catch-all
        // default.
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
                return new zzba[i];
            case 23:
                return new zzbc[i];
            case 24:
                return new zzbe[i];
            case 25:
                return new LocationSettingsResult[i];
            case 26:
                return new zzbmp[i];
            case 27:
                return new zzbo[i];
            case 28:
                return new SleepSegmentEvent[i];
            default:
                return new zzbvq[i];
        }
    }
}
