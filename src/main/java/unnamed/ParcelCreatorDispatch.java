/*
 * One Parcelable.Creator serves thirty types, chosen by the int code given at construction.
 * createFromParcel and newArray switch on the same code, so each code's reader and array class
 * must stay in step. Most cases hand the Parcel to the target type's own constructor or creator.
 * Others read fields here in a fixed order, and the Parcel must have been written in that same
 * order. Cases 0 and 28 and the default read SafeParcel-framed objects with SafeParcelReader,
 * skipping any field id they do not know.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.core.util.Pair;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableLong;
import androidx.versionedparcelable.ParcelImpl;

import com.android.customization.model.decorator.IconDecOption;
import com.android.customization.model.shadow.IconShadowOption;
import com.android.customization.model.stroke.IconStrokeOption;
import com.android.customization.picker.data.config.LauncherResetConfig;
import com.android.customization.picker.data.config.LayoutGravity;
import com.android.customization.picker.data.config.WidgetConfig;
import com.android.wallpaper.model.CurrentWallpaperInfoVN;
import com.android.wallpaper.model.ImageWallpaperInfo;
import com.android.wallpaper.util.WallpaperColorWrap;
import com.facebook.ads.internal.util.parcelable.WrappedParcelable;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;
import com.google.android.material.badge.BadgeState;
import com.google.android.material.datepicker.RangeDateSelector;
import com.google.android.material.datepicker.SingleDateSelector;
import com.midelor.clean.model.AndroidProcess;
import com.midelor.clean.model.ControlGroup;
import com.midelor.clean.model.Stat;
import com.midelor.clean.model.Status;
import com.midelor.compat.ComponentKey;
import com.midelor.freestyle.util.FreeStyleAppInfo;
import com.liveeffectlib.wallpaper.WallpaperItem;

import java.util.ArrayList;

public final class ParcelCreatorDispatch implements Parcelable.Creator {
    /**
     * Shared instance for code 0, the ApiMetadata reader.
     */
    public static final ParcelCreatorDispatch DEFAULT_CREATOR = new ParcelCreatorDispatch(0);
    /**
     * Codes 0 to 28 select a specific case; any other value falls to the TelemetryData default in
     * both methods.
     */
    public final int type;

    public ParcelCreatorDispatch(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        // Declared before the switch because case 28 reuses i and j and the default branch reuses
        // list and i.
        ArrayList list;
        int i;
        int j;
        switch (this.type) {
            case 0:
                int dataPosition = in.dataPosition();
                boolean flag = false;
                // Reads a marker int first; only the exact value -204102970 leads into the framed
                // read, and anything else returns the empty metadata.
                if (in.readInt() == -204102970) {
                    // Reads the object header and returns the position where its payload ends; the
                    // loop below never reads past it.
                    int end = SafeParcelReader.validateObjectHeader(in);
                    ComplianceOptions complianceOptions = null;
                    // Reads field by field until the payload end; each field begins with a header
                    // int that carries its id and size.
                    while (in.dataPosition() < end) {
                        int header = in.readInt();
                        // Casting to char keeps the low 16 bits of the header, which hold the
                        // field id; for example, header 0x00040002 gives id 2.
                        char fieldId = (char) header;
                        // Field 1 is the compliance options and field 2 the callback flag; any
                        // field that is absent keeps null or false.
                        if (fieldId == 1) {
                            complianceOptions = (ComplianceOptions) SafeParcelReader.createParcelable(in, header, ComplianceOptions.CREATOR);
                        } else if (fieldId != 2) {
                            // skipUnknownField uses the size in the header to jump past the field,
                            // so unknown ids do not break the read.
                            SafeParcelReader.skipUnknownField(in, header);
                        } else {
                            flag = SafeParcelReader.readBoolean(in, header);
                        }
                    }
                    // Checks that reading stopped exactly at end, so a payload whose sizes do not
                    // add up is rejected.
                    SafeParcelReader.ensureAtEnd(in, end);
                    return ApiMetadata.newBuilder().setComplianceOptions(complianceOptions).setCallbackSupportEnabled(flag).build();
                }
                in.setDataPosition(dataPosition - 4);
                return ApiMetadata.getEmptyInstance();
            case 1:
                int resultCode = in.readInt();
                // Result code first, then an int flag: non-zero means an Intent follows, zero
                // gives a null data Intent.
                return new ActivityResult(resultCode, in.readInt() != 0 ? (Intent) Intent.CREATOR.createFromParcel(in) : null);
            case 2:
                // Cases 2, 4, 5, 8 to 11, 21 to 23 and 26 pass the Parcel unchanged to the type's
                // own Parcel constructor.
                return new AndroidProcess(in);
            case 3:
                // The state's fields are private to Material; its own creator reads them in this order.
                return BadgeState.State.CREATOR.createFromParcel(in);
            case 4:
                return new ComponentKey(in);
            case 5:
                return new ControlGroup(in);
            case 6:
                // The constructor reads from the Parcel first; the remaining fields are then read
                // here in exactly this order.
                CurrentWallpaperInfoVN wallpaperInfo = new CurrentWallpaperInfoVN(in);
                // readStringList fills a list that is passed in, so an empty list is created and
                // stored on the object in the same expression.
                in.readStringList(wallpaperInfo.attributions = new ArrayList<>());
                wallpaperInfo.wallpaperManagerFlag = in.readInt();
                wallpaperInfo.actionUrl = in.readString();
                wallpaperInfo.collectionId = in.readString();
                wallpaperInfo.actionLabelRes = in.readInt();
                wallpaperInfo.actionIconRes = in.readInt();
                return wallpaperInfo;
            case 7:
                FreeStyleAppInfo appInfo = new FreeStyleAppInfo();
                appInfo.index = -1;
                appInfo.index = in.readInt();
                // Uses ComponentKey's class loader so the nested Parcelable can be resolved.
                appInfo.componentKey = (ComponentKey) in.readParcelable(ComponentKey.class.getClassLoader());
                return appInfo;
            case 8:
                return new IconDecOption(in);
            case 9:
                return new IconShadowOption(in);
            case 10:
                return new IconStrokeOption(in);
            case 11:
                return new ImageWallpaperInfo(in);
            case 12:
                Parcelable readParcelable = in.readParcelable(IntentSender.class.getClassLoader());
                // Java evaluates arguments left to right, so the reads run in order: sender,
                // fill-in Intent, flags mask, then flags values.
                return new IntentSenderRequest((IntentSender) readParcelable, (Intent) in.readParcelable(Intent.class.getClassLoader()), in.readInt(), in.readInt());
            case 13:
                int size = in.readInt();
                // A count prefix gives the number of WidgetConfig entries; a negative count makes
                // the ArrayList constructor throw IllegalArgumentException.
                ArrayList arrayList = new ArrayList(size);
                for (int index = 0; index != size; index++) {
                    arrayList.add(WidgetConfig.CREATOR.createFromParcel(in));
                }
                // valueOf throws IllegalArgumentException for a name that is not in LayoutGravity
                // and NullPointerException for a null string.
                LayoutGravity gravity = LayoutGravity.valueOf(in.readString());
                // Arguments are evaluated left to right, so after the gravity the reads are a
                // boolean int (non-zero means true), an int and a long.
                return new LauncherResetConfig(arrayList, gravity, in.readInt() != 0, in.readInt(), in.readLong());
            case 14:
                Object creator = ObservableBoolean.CREATOR;
                // Only exactly 1 reads as true; any other int, such as 2, reads as false.
                boolean booleanValue = in.readInt() == 1;
                ObservableBoolean observableBoolean = new ObservableBoolean();
                // Set on the field directly; the fresh object has no callbacks registered, so
                // there is no one to notify. The same pattern is used for the double and long
                // cases below.
                observableBoolean.mValue = booleanValue;
                return observableBoolean;
            case 15:
                Object creator2 = ObservableDouble.CREATOR;
                double doubleValue = in.readDouble();
                ObservableDouble observableDouble = new ObservableDouble();
                observableDouble.mValue = doubleValue;
                return observableDouble;
            case 16:
                Object creator3 = ObservableLong.CREATOR;
                long longValue = in.readLong();
                ObservableLong observableLong = new ObservableLong();
                observableLong.mValue = longValue;
                return observableLong;
            case 17:
                return ParcelImpl.CREATOR.createFromParcel(in);
            case 18:
                // Only the int value is stored for this state.
                return new ParcelableSnapshotMutableIntState(in.readInt());
            case 19:
                RangeDateSelector rangeDateSelector = new RangeDateSelector();
                // Start and end are read as boxed values, start first, so either one can come back
                // as null.
                rangeDateSelector.setSelection(new Pair<>((Long) in.readValue(Long.class.getClassLoader()), (Long) in.readValue(Long.class.getClassLoader())));
                return rangeDateSelector;
            case 20:
                SingleDateSelector singleDateSelector = new SingleDateSelector();
                // The single selection is read as a boxed Long, which may be null when nothing was
                // selected.
                singleDateSelector.setSelection((Long) in.readValue(Long.class.getClassLoader()));
                return singleDateSelector;
            case 21:
                return new Stat(in);
            case 22:
                return new Status(in);
            case 23:
                return new WallpaperColorWrap(in);
            case 24:
                // Fields are read in the writer's exact sequence; moving or dropping any read
                // shifts every later field.
                WallpaperItem wallpaperItem = new WallpaperItem();
                wallpaperItem.id = in.readString();
                wallpaperItem.name = in.readString();
                wallpaperItem.preview = in.readString();
                // Booleans in this layout are single bytes, where any non-zero byte means true.
                wallpaperItem.isDownloaded = in.readByte() != 0;
                wallpaperItem.imageUrls = in.createStringArray();
                wallpaperItem.imagePaths = in.createStringArray();
                wallpaperItem.category = in.readString();
                wallpaperItem.size = in.readLong();
                wallpaperItem.width = in.readInt();
                wallpaperItem.height = in.readInt();
                wallpaperItem.type = in.readInt();
                wallpaperItem.version = in.readInt();
                wallpaperItem.description = in.readString();
                wallpaperItem.packageName = in.readString();
                wallpaperItem.localPath = in.readString();
                wallpaperItem.updateTime = in.readLong();
                wallpaperItem.isNew = in.readByte() != 0;
                wallpaperItem.downloadTime = in.readLong();
                wallpaperItem.isFavorite = in.readByte() != 0;
                return wallpaperItem;
            case 25:
                // Four strings, then four ints, read left to right in argument order.
                return new WidgetConfig(in.readString(), in.readString(), in.readString(), in.readString(), in.readInt(), in.readInt(), in.readInt(), in.readInt());
            case 26:
                return new WrappedParcelable(in);
            case 27:
                // The teleporter's field constructor is internal to Play services; its own creator reads the same fields.
                return BitmapTeleporter.CREATOR.createFromParcel(in);
            case 28: {
                // Uses the same SafeParcel framing as code 0, but without the marker: field 1 is
                // the first int, field 2 the string and field 3 the second int. Missing fields
                // keep 0 or null.
                int end = SafeParcelReader.validateObjectHeader(in);
                String str = null;
                j = 0;
                i = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId == 2) {
                            str = SafeParcelReader.createString(in, header);
                        } else if (fieldId != 3) {
                            SafeParcelReader.skipUnknownField(in, header);
                        } else {
                            j = SafeParcelReader.readInt(in, header);
                        }
                    } else {
                        i = SafeParcelReader.readInt(in, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                // Constructor order is the field-1 int, the string, then the field-3 int, not the
                // order the fields were read.
                return new FavaDiagnosticsEntity(i, str, j);
            }
            default: {
                // Fallback for every other code: field 1 is an int and field 2 a typed list of
                // MethodInvocation, which stays null if it is absent.
                int end = SafeParcelReader.validateObjectHeader(in);
                list = null;
                i = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            SafeParcelReader.skipUnknownField(in, header);
                        } else {
                            list = SafeParcelReader.createTypedList(in, header, MethodInvocation.CREATOR);
                        }
                    } else {
                        i = SafeParcelReader.readInt(in, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                return new TelemetryData(i, list);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new ApiMetadata[size];
            case 1:
                return new ActivityResult[size];
            case 2:
                return new AndroidProcess[size];
            case 3:
                return new BadgeState.State[size];
            case 4:
                return new ComponentKey[size];
            case 5:
                return new ControlGroup[size];
            case 6:
                return new CurrentWallpaperInfoVN[size];
            case 7:
                return new FreeStyleAppInfo[size];
            case 8:
                return new IconDecOption[size];
            case 9:
                return new IconShadowOption[size];
            case 10:
                return new IconStrokeOption[size];
            case 11:
                return new ImageWallpaperInfo[size];
            case 12:
                return new IntentSenderRequest[size];
            case 13:
                return new LauncherResetConfig[size];
            case 14:
                return new ObservableBoolean[size];
            case 15:
                return new ObservableDouble[size];
            case 16:
                return new ObservableLong[size];
            case 17:
                return new ParcelImpl[size];
            case 18:
                return new ParcelableSnapshotMutableIntState[size];
            case 19:
                return new RangeDateSelector[size];
            case 20:
                return new SingleDateSelector[size];
            case 21:
                return new Stat[size];
            case 22:
                return new Status[size];
            case 23:
                return new WallpaperColorWrap[size];
            case 24:
                return new WallpaperItem[size];
            case 25:
                return new WidgetConfig[size];
            case 26:
                return new WrappedParcelable[size];
            case 27:
                return new BitmapTeleporter[size];
            case 28:
                return new FavaDiagnosticsEntity[size];
            default:
                return new TelemetryData[size];
        }
    }
}
