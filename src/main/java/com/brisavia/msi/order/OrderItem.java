/*
 * Models one order line with name, label, quantity, price and total, plus text fields such as
 * unit, currency, code, status and reference. It defines value equality over every field with a
 * matching hash, so items can be compared or used as keys in hashed collections. It also travels
 * between Android components as a Parcelable. The parcel writer and the Parcel constructor must
 * list fields in the same order. Instances come from the no-argument constructor plus setters, or
 * from CREATOR.
 */
package com.brisavia.msi.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.brisavia.msi.util.StringUtils;

public class OrderItem implements Parcelable {

    private String         name;
    private String         label;
    private int            quantity;
    private boolean        active;
    private double         price;
    private double         total;
    private String         unit;
    private String         currency;
    private String         code;
    private String         status;
    private String         reference;

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public String getStatus() {
        return status;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    /**
     * Two items are equal when every field matches. For each string field, StringUtils.isEmpty
     * being true on both sides counts as a match, which lines up with the 0 hash used for such
     * fields below.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes rather than using instanceof means a subclass instance never
        // equals an OrderItem, which keeps equals symmetric.
        if (o == null || OrderItem.class != o.getClass()) {
            return false;
        }

        OrderItem orderItem = (OrderItem) o;

        // Primitive fields are compared before the strings, and the first mismatch of any field
        // returns false.
        if (quantity != orderItem.quantity) {
            return false;
        }
        if (active != orderItem.active) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees
        // with the doubleToLongBits values that hashCode uses.
        if (Double.compare(orderItem.price, price) != 0) {
            return false;
        }
        if (Double.compare(orderItem.total, total) != 0) {
            return false;
        }
        // When StringUtils.isEmpty is false for this label, String.equals decides, so any other
        // label that is not equal, including null, fails the check. The same rule applies to every
        // string field below.
        if (StringUtils.isEmpty((Object) label) ? !StringUtils.isEmpty((Object) orderItem.label) : !label.equals(orderItem.label)) {
            return false;
        }
        if (StringUtils.isEmpty((Object) name) ? !StringUtils.isEmpty((Object) orderItem.name) : !name.equals(orderItem.name)) {
            return false;
        }
        if (StringUtils.isEmpty((Object) unit) ? !StringUtils.isEmpty((Object) orderItem.unit) : !unit.equals(orderItem.unit)) {
            return false;
        }
        if (StringUtils.isEmpty((Object) currency) ? !StringUtils.isEmpty((Object) orderItem.currency) : !currency.equals(orderItem.currency)) {
            return false;
        }
        if (StringUtils.isEmpty((Object) code) ? !StringUtils.isEmpty((Object) orderItem.code) : !code.equals(orderItem.code)) {
            return false;
        }
        if (StringUtils.isEmpty((Object) status) ? !StringUtils.isEmpty((Object) orderItem.status) : !status.equals(orderItem.status)) {
            return false;
        }
        // The last field's result is returned directly, so reaching this line means every earlier
        // field matched.
        return StringUtils.isEmpty((Object) reference) ? StringUtils.isEmpty((Object) orderItem.reference) : reference.equals(orderItem.reference);
    }

    public double getTotal() {
        return total;
    }

    public String getLabel() {
        return label;
    }

    public String getReference() {
        return reference;
    }

    @Override
    public int hashCode() {
        // Folds the fields with the usual multiply-by-31 scheme. For example, quantity 2, an empty
        // label and active true give 31*2+0=62, then 31*62+1=1923, before name is folded in.
        int     result;
        long    temp;
        result = quantity;
        result = 31 * result + (StringUtils.isEmpty((Object) label) ? 0 : label.hashCode());
        result = 31 * result + (active ? 1 : 0);
        result = 31 * result + (StringUtils.isEmpty((Object) name) ? 0 : name.hashCode());
        result = 31 * result + (StringUtils.isEmpty((Object) unit) ? 0 : unit.hashCode());
        result = 31 * result + (StringUtils.isEmpty((Object) currency) ? 0 : currency.hashCode());
        result = 31 * result + (StringUtils.isEmpty((Object) code) ? 0 : code.hashCode());
        result = 31 * result + (StringUtils.isEmpty((Object) status) ? 0 : status.hashCode());
        result = 31 * result + (StringUtils.isEmpty((Object) reference) ? 0 : reference.hashCode());
        // Each double is turned into its 64-bit pattern, and the high and low halves are XORed to
        // fit an int, as Double.hashCode does.
        temp = Double.doubleToLongBits(price);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(total);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    public String getUnit() {
        return unit;
    }

    public String getCurrency() {
        return currency;
    }

    public boolean getActive() {
        return active;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order defines the parcel layout. The Parcel constructor below reads the same
        // sequence, so adding, removing or moving a write needs the same change there.
        dest.writeString(this.name);
        dest.writeString(this.label);
        dest.writeInt(this.quantity);
        // active becomes one byte, 1 or 0, and is read back as true for any nonzero value.
        dest.writeByte(this.active ? (byte) 1 : (byte) 0);
        dest.writeString(this.name);
        dest.writeDouble(this.price);
        dest.writeDouble(this.total);
        dest.writeString(this.unit);
        dest.writeString(this.currency);
        dest.writeString(this.code);
        dest.writeString(this.status);
        dest.writeString(this.reference);
    }

    protected OrderItem(Parcel in) {
        this.name = in.readString();
        this.label = in.readString();
        this.quantity = in.readInt();
        this.active = in.readByte() != 0;
        this.name = in.readString();
        this.price = in.readDouble();
        this.total = in.readDouble();
        this.unit = in.readString();
        this.currency = in.readString();
        this.code = in.readString();
        this.status = in.readString();
        this.reference = in.readString();
    }

    public static final Creator<OrderItem> CREATOR = new Creator<OrderItem>() {
        @Override
        public OrderItem createFromParcel(Parcel source) {
            return new OrderItem(source);
        }

        @Override
        public OrderItem[] newArray(int size) {
            return new OrderItem[size];
        }
    };

    /**
     * Leaves the numbers at 0, active false and every string null; the setters fill in the rest.
     */
    public OrderItem() {
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getCode() {
        return code;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getQuantity() {
        return quantity;
    }

    public double getPrice() {
        return price;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
