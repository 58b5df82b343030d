/*
 * Encodes one value in object mode. A composer is chosen from json.config.pretty and handed, along
 * with a new array sized to the WriteMode count, to a new ObjectEncoder that writes the value.
 */
package app.factory;

import app.encoding.ObjectEncoder;
import encoding.OutputComposer;
import encoding.OutputWriter;
import encoding.PrettyOutputComposer;
import encoding.WriteMode;
import jsonformat.JsonContext;
import jsonformat.NodeEncoder;
import serial.ValueSerializer;

public final class WriteModeKt {
    /**
     * Encodes the value as an object, using the pretty composer when the context asks for it.
     */
    public static final void writeObject(JsonContext json, OutputWriter writer, ValueSerializer descriptor, Object value) {
        WriteMode mode = WriteMode.OBJ;

        // One slot per WriteMode, all null at first; the array is created per call, so separate
        // calls do not share it.
        NodeEncoder[] deque = new NodeEncoder[WriteMode.values().length];
        OutputComposer encoder;
        if (json.config.pretty) {
            encoder = new PrettyOutputComposer(writer, json);
        } else {
            encoder = new OutputComposer(writer);
        }
        ObjectEncoder result = new ObjectEncoder(encoder, json, mode, deque);
        result.encodeValue(descriptor, value);
    }
}
