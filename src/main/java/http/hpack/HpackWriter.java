/*
 * Encodes into an Okio Buffer. writeInt emits the prefixed integer form, and writeStringLiteral
 * writes a length followed by the raw bytes. insertEntry keeps the same end-to-front table layout
 * as the reader, with a fixed 4096-byte limit. An oversized entry clears the table and is not
 * stored; otherwise the oldest entries are evicted first and the array doubles when full.
 */
package http.hpack;

import java.util.Arrays;

import okio.ByteString;

// Writes HPACK integers and string literals and keeps the encoder's dynamic table.

public final class HpackWriter {
    public final okio.Buffer sink;
    public HeaderEntry[] dynamicTable = new HeaderEntry[8];
    public int headIndex = 7;
    public int dynamicTableCount;
    public int dynamicTableSizeBytes;

    public HpackWriter(okio.Buffer sink) {
        super();
        this.sink = sink;
    }

    public final void insertEntry(HeaderEntry entry) {
        int MAX_HEADER_TABLE_BYTES = 4096;
        int entrySize = entry.size;
        int bytesToReclaim;
        int entriesToReclaim;
        if (entrySize > MAX_HEADER_TABLE_BYTES) {
            Arrays.fill(this.dynamicTable, null);
            this.headIndex = this.dynamicTable.length - 1;
            this.dynamicTableCount = 0;
            this.dynamicTableSizeBytes = 0;
        } else {
            bytesToReclaim = this.dynamicTableSizeBytes + entrySize - MAX_HEADER_TABLE_BYTES;
            entriesToReclaim = 0;
            if (bytesToReclaim > 0) {
                // Evicts the oldest entries from the array's end until the overflow is covered,
                // then shifts the survivors back so they end at the last index.
                for(int j = this.dynamicTable.length - 1; j >= this.headIndex && bytesToReclaim > 0; --j) {
                    bytesToReclaim -= this.dynamicTable[j].size;
                    this.dynamicTableSizeBytes -= this.dynamicTable[j].size;
                    --this.dynamicTableCount;
                    ++entriesToReclaim;
                }

                System.arraycopy(this.dynamicTable, this.headIndex + 1, this.dynamicTable, this.headIndex + 1 + entriesToReclaim, this.dynamicTableCount);
                this.headIndex += entriesToReclaim;
            }

            // Doubles capacity with the old entries in the upper half and the free slot just below
            // them.
            if (this.dynamicTableCount + 1 > this.dynamicTable.length) {
                HeaderEntry[] doubled = new HeaderEntry[this.dynamicTable.length * 2];
                System.arraycopy(this.dynamicTable, 0, doubled, this.dynamicTable.length, this.dynamicTable.length);
                this.headIndex = this.dynamicTable.length - 1;
                this.dynamicTable = doubled;
            }

            int index = this.headIndex--;
            this.dynamicTable[index] = entry;
            ++this.dynamicTableCount;
            this.dynamicTableSizeBytes += entrySize;
        }

    }

    public final void writeStringLiteral(ByteString value) {
        int huffmanBytes = value.size();
        byte flags = 0;
        // Flags of 0 leave the top bit clear, which marks raw bytes rather than Huffman code, and
        // a mask of 127 gives a seven-bit length prefix.
        int size = 127;
        this.writeInt(huffmanBytes, size, flags);
        this.sink.write(value);
    }

    public final void writeInt(int value, int prefixMask, int bits) {
        if (value < prefixMask) {
            this.sink.writeByte(bits | value);
        } else {
            // Too large for the prefix: writes an all-ones prefix, then the excess seven bits at a
            // time, low bits first, with the high bit set on every byte but the last. For example,
            // 200 with mask 127 writes 127 and then 73.
            this.sink.writeByte(bits | prefixMask);
            int remaining;
            for(remaining = value - prefixMask; remaining >= 128; remaining >>>= 7) {
                this.sink.writeByte(remaining & 127 | 128);
            }

            this.sink.writeByte(remaining);
        }

    }

}
