/*
 * Message kinds, each paired with a fixed int code returned by getNumber; UNKNOWN holds 0.
 */
package messaging;

import G5.ValueEnum;

public enum MessageType implements ValueEnum {
  UNKNOWN(0),
  DATA_MESSAGE(1),
  TOPIC(2),
  DISPLAY_NOTIFICATION(3),
  ;

  public final int value;

  MessageType(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }
}
