/*
 * Supplies one fixed instance, possibly null, with equality, hashing and text form based on that
 * instance.
 */
package app.functional;

import com.google.common.base.Objects;
import com.google.common.base.Supplier;

import java.io.Serializable;
import java.util.Arrays;

public final class SupplierOfInstance implements Supplier, Serializable {
  public final Object instance;

  public SupplierOfInstance(Object instance) { this.instance = instance; }

  public final boolean equals(Object obj) {
    if (obj instanceof SupplierOfInstance) {
      SupplierOfInstance supplier = (SupplierOfInstance)obj;
      // Objects.equal treats two nulls as equal, so two suppliers of null compare equal.
      return Objects.equal(instance, supplier.instance);
    } 
    return false;
  }

  public final Object get() { return instance; }

  public final int hashCode() {
    Object[] arrayOfObject = new Object[1];
    arrayOfObject[0] = instance;
    // Arrays.hashCode of one element gives 31 plus the instance's hash, or 31 for null.
    return Arrays.hashCode(arrayOfObject);
  }

  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder("Suppliers.ofInstance(");
    Object object = this.instance;
    return stringBuilder.append(object).append(")").toString();
  }
}
