/*
 * Pairs each platform with a fixed int code, exposed through getNumber; UNKNOWN_OS holds 0.
 */
package messaging;

import G5.ValueEnum;

/**
 * Operating Systems
 *
 */
public enum OperatingSystem implements ValueEnum {
  UNKNOWN_OS(0),
  ANDROID(1),
  IOS(2),
  WEB(3),
  ;

  public final int value;

  OperatingSystem(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }
}
