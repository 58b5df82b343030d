/*
 * Picks a concrete barcode writer for the requested format and delegates encoding to it, passing
 * contents, format and hints through unchanged. A new writer instance is created on every call, so
 * nothing is kept between calls. Any format without a case here is rejected with
 * IllegalArgumentException naming that format.
 */
package ff;

import java.util.EnumMap;

import app.factory.DataMatrixWriter;

import linear.EAN13Writer;
import linear.EAN8Writer;

import matrix.BitMatrix;

/**
 * This is a factory class which finds the appropriate Writer implementation for the BarcodeFormat
 * requested and encodes the barcode with the supplied contents.
 */
public final class MultiFormatWriter implements Writer {


    @Override
    public BitMatrix encode(String contents,
                            BarcodeFormat format,
                            EnumMap hints) throws WriterException {
        Writer writer;
        StringBuilder sb;
        // A null format throws NullPointerException at this switch, before any writer is chosen.
        switch (format) {
            case AZTEC:
                writer = new aztec.AztecWriter();
                break;
            case CODABAR:
                writer = new linear.CodaBarWriter();
                break;
            case CODE_39:
                writer = new linear.Code39Writer();
                break;
            case CODE_93:
                writer = new linear.Code93Writer();
                break;
            case CODE_128:
                writer = new linear.Code128Writer();
                break;
            case DATA_MATRIX:
                writer = new DataMatrixWriter();
                break;
            case EAN_8:
                writer = new EAN8Writer();
                break;
            case EAN_13:
                writer = new EAN13Writer();
                break;
            case ITF:
                writer = new linear.ITFWriter();
                break;
            case PDF_417:
                writer = new pdf417.PDF417Writer();
                break;
            case QR_CODE:
                writer = new qrcode.QRCodeWriter();
                break;
            case UPC_A:
                writer = new linear.UPCAWriter();
                break;
            case UPC_E:
                writer = new linear.UPCEWriter();
                break;
            // Reached by any enum constant not listed above; the message ends with the constant's
            // name.
            default:
                sb = new StringBuilder();
                sb.append("No encoder available for format ");
                sb.append(format);
                throw new IllegalArgumentException(sb.toString());
        }
        // The chosen writer receives the same format; any WriterException it throws propagates
        // unchanged to the caller.
        return writer.encode(contents, format, hints);
    }
}
