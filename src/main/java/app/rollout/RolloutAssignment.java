/*
 * Holds one rollout assignment as an immutable value made of a rollout, a variant, a parameter key
 * and value, and a template version, with equality, hashing and text form over all five.
 */
package app.rollout;

public final class RolloutAssignment extends Assignment {
  public final String rolloutId;
  
  public final String variantId;
  
  public final String parameterKey;
  
  public final String parameterValue;
  
  public final long templateVersion;
  
  public RolloutAssignment(long templateVersion, String rolloutId, String variantId, String parameterKey, String parameterValue) {
    this.rolloutId = rolloutId;
    this.variantId = variantId;
    this.parameterKey = parameterKey;
    this.parameterValue = parameterValue;
    this.templateVersion = templateVersion;
  }
  
  public boolean equals(Object other) {
    if (other == this)
      return true; 
    if (!(other instanceof Assignment))
      return false; 
    Object object = other;
    // Every field must match: the four strings are compared with equals and the version by value.
    if (this.rolloutId.equals(((RolloutAssignment)object).rolloutId)) {
      object = other;
      if (this.variantId.equals(((RolloutAssignment)object).variantId)) {
        object = other;
        if (this.parameterKey.equals(((RolloutAssignment)object).parameterKey)) {
          object = other;
          if (this.parameterValue.equals(((RolloutAssignment)object).parameterValue)) {
            RolloutAssignment rolloutAssignment = (RolloutAssignment)other;
            if (this.templateVersion == rolloutAssignment.templateVersion)
              return true; 
          } 
        } 
      } 
    } 
    return false;
  }
  
  public int hashCode() {
    long l = this.templateVersion;
    // Folds each string hash in turn by multiplying the running value by 1000003 and XORing,
    // starting from a fixed seed XORed with the rollout id's hash. The version's high 32 bits are
    // XORed into its low 32 bits before the int cast; for 2^32 + 1 that gives 1 XOR 1, so the
    // version adds 0.
    return (((((this.rolloutId.hashCode() ^ 0xF4243) * 1000003 ^ this.variantId.hashCode()) * 1000003 ^ this.parameterKey.hashCode()) * 1000003 ^ this.parameterValue.hashCode()) * 1000003 ^ (int)(l ^ l >>> 32L));
  }
  
  public String toString() {
    String str1 = this.rolloutId;
    String str2 = this.variantId;
    String str3 = this.parameterKey;
    String str4 = this.parameterValue;
    long l = this.templateVersion;
    StringBuilder stringBuilder = new StringBuilder();
    // Prints all five fields, for example RolloutAssignment{rolloutId=r, variantId=v,
    // parameterKey=k, parameterValue=x, templateVersion=3}.
    stringBuilder.append("RolloutAssignment{rolloutId=");
    stringBuilder.append(str1);
    stringBuilder.append(", variantId=");
    stringBuilder.append(str2);
    stringBuilder.append(", parameterKey=");
    stringBuilder.append(str3);
    stringBuilder.append(", parameterValue=");
    stringBuilder.append(str4);
    stringBuilder.append(", templateVersion=");
    stringBuilder.append(l);
    stringBuilder.append("}");
    return stringBuilder.toString();
  }
}
