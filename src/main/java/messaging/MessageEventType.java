package messaging;

import G5.ValueEnum;

/**
 * Events that can be reported for a message.
 *
 */
public enum MessageEventType implements ValueEnum {
  UNKNOWN_EVENT(0),

  MESSAGE_DELIVERED(1),

  MESSAGE_OPEN(2),
  ;

  /**
   * getNumber returns this field rather than the ordinal, so reordering the constants keeps each
   * event's number.
   */
  public final int value;

  MessageEventType(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }
}
