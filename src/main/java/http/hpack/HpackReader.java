/*
 * Decodes HPACK primitives from a buffered Okio source: prefixed integers, raw or Huffman-coded
 * string literals, and header names looked up by index. The dynamic-table array fills from its end
 * toward the front, and headIndex marks the next free slot. insertEntry logs each entry in a list,
 * evicts the oldest entries to stay under the size limit and grows the array when it is full.
 * getAndResetHeaderList drains that list.
 */
package http.hpack;

import okio.BufferedSource;
import okio.Okio;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okio.ByteString;

// Reads HPACK header fields and keeps the decoder's dynamic table.

public final class HpackReader {
    /**
     * Receives every inserted entry in order, even one too large to store.
     */
    public final ArrayList dynamicTable = new ArrayList();
    /**
     * The newest entry sits at headIndex + 1 and the oldest at the final index; slots up to
     * headIndex are empty.
     */
    public HeaderEntry[] dynamicEntries = new HeaderEntry[8];
    public int headIndex = 7;
    public int entryCount = 0;
    public int dynamicTableSize = 0;
    public int maxTableSize = 4096;
    public int headerTableSizeSetting = 4096;
    public final BufferedSource source;

    public HpackReader(ByteSource source) {
        super();
        this.source = Okio.buffer(source);
    }

    public List<HeaderEntry> getAndResetHeaderList() {
        List headers = this.dynamicTable;
        // Copies before clearing, so the returned list is unaffected by later inserts.
        List result = new ArrayList(headers);
        headers.clear();
        return result;
    }

    public final int evictEntries(int bytesToRecover) {
        int entriesEvicted = 0;
        if (bytesToRecover > 0) {
            int j = this.dynamicEntries.length - 1;

            // Drops the oldest entries until enough bytes are freed. For example, needing 104
            // bytes with oldest sizes 60 and 80 evicts both and frees 140.
            while(j >= this.headIndex && bytesToRecover > 0) {
                int toEvict = this.dynamicEntries[j].size;
                bytesToRecover -= toEvict;
                this.dynamicTableSize -= toEvict;
                --this.entryCount;
                ++entriesEvicted;
                --j;
            }

            // Slides the surviving entries toward the end by the number evicted, so they again
            // finish at the last index.
            System.arraycopy(this.dynamicEntries, this.headIndex + 1, this.dynamicEntries, this.headIndex + 1 + entriesEvicted, this.entryCount);
            this.headIndex += entriesEvicted;
        }

        return entriesEvicted;
    }

    public final void insertEntry(HeaderEntry entry) {
        this.dynamicTable.add(entry);
        int delta2 = entry.size;
        // An entry over the limit empties the table and is not stored.
        if (delta2 > this.headerTableSizeSetting) {
            Arrays.fill(this.dynamicEntries, null);
            this.headIndex = this.dynamicEntries.length - 1;
            this.entryCount = 0;
            this.dynamicTableSize = 0;
        } else {
            // Bytes over the limit after adding. For example, 4000 stored plus 200 against a limit
            // of 4096 leaves 104 to evict; zero or less evicts nothing.
            int bytesToRecover = this.dynamicTableSize + delta2 - this.headerTableSizeSetting;
            this.evictEntries(bytesToRecover);
            // When the array is full, doubles it and copies the old contents into its upper half.
            // For example, 8 full slots become slots 8 to 15 of 16, and headIndex becomes 7.
            if (this.entryCount + 1 > this.dynamicEntries.length) {
                HeaderEntry[] larger = new HeaderEntry[this.dynamicEntries.length * 2];
                System.arraycopy(this.dynamicEntries, 0, larger, this.dynamicEntries.length, this.dynamicEntries.length);
                this.headIndex = this.dynamicEntries.length - 1;
                this.dynamicEntries = larger;
            }

            int index = this.headIndex--;
            this.dynamicEntries[index] = entry;
            ++this.entryCount;
            this.dynamicTableSize += delta2;
        }

    }

    public final ByteString readStringLiteral() throws IOException {
        int firstByte = this.source.readByte();
        // The top bit of the length byte marks Huffman coding; the other seven bits start the
        // length.
        boolean huffmanDecode = (firstByte & 128) == 128;
        int length = this.readVarInt(firstByte & 255, 127);
        if (huffmanDecode) {
            HuffmanCodec huffmanCodec = HuffmanCodec.get();
            byte[] dataToDecode = this.source.readByteArray((long)length);
            // Walks the Huffman tree one byte at a time and emits each completed symbol.
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            HuffmanNode root = huffmanCodec.root;
            HuffmanNode node = root;
            int current = 0;
            int bitCount = 0;
            for (int i = 0; i < dataToDecode.length; i++) {
                // Appends eight bits. There are never more than 15 unconsumed bits, so any bits
                // pushed off the top have already been used.
                current = current << 8 | dataToDecode[i] & 0xff;
                bitCount += 8;
                while (bitCount >= 8) {
                    // The top eight unconsumed bits select the child. A leaf consumes only its
                    // code length and leaves the rest for the next symbol, while an inner node
                    // consumes all eight.
                    node = ((HuffmanNode[]) node.children)[current >>> bitCount - 8 & 0xff];
                    if ((HuffmanNode[]) node.children == null) {
                        stream.write(node.symbol);
                        bitCount -= node.terminalBits;
                        node = root;
                        continue;
                    }
                    bitCount -= 8;
                }
            }
            // Decodes the symbols left in the remaining bits.
            while (bitCount > 0) {
                // Shifts the leftover bits to the top of an eight-bit index. Stopping at an inner
                // node, or at a code longer than the bits left, discards those bits as padding.
                HuffmanNode next = ((HuffmanNode[]) node.children)[current << 8 - bitCount & 0xff];
                if ((HuffmanNode[]) next.children != null) {
                    break;
                }
                int terminalBits = next.terminalBits;
                if (terminalBits > bitCount) {
                    break;
                }
                stream.write(next.symbol);
                bitCount -= terminalBits;
                node = root;
            }
            return ByteString.of(stream.toByteArray());
        }
        return this.source.readByteString((long)length);
    }

    public final ByteString getName(int index) throws IOException {
        // Indexes are zero-based. Those past the static table count into the dynamic table from
        // its newest entry; for example, an index equal to the static length reads headIndex + 1.
        if (index < 0 || index > StaticTable.entries.length - 1) {
            int dynamicTableIndex = index - StaticTable.entries.length;
            int entryIndex = this.headIndex + 1 + dynamicTableIndex;
            if (entryIndex < 0 || entryIndex > this.dynamicEntries.length - 1) {
                throw new IOException("Header index too large " + (index + 1));
            }

            return this.dynamicEntries[entryIndex].name;
        }

        return StaticTable.entries[index].name;
    }

    public final int readVarInt(int firstByte, int prefixMask) throws IOException {
        // A value below the mask fits in the prefix; for example, 10 with mask 127 returns 10.
        int value = firstByte & prefixMask;
        if (value < prefixMask) {
            return value;
        }
        // An all-ones prefix means continuation bytes follow, each adding seven bits from the low
        // end. For example, 127 followed by 0x49 gives 127 + 73 = 200.
        long delta = prefixMask;

        int b;
        int shift = 0;
        while (true) {
            b = this.source.readByte() & 0xff;
            // Accepts at most five continuation bytes; a sixth would start at shift 35.
            if (shift > 28) {
                throw new IOException("HPACK integer too long");
            }
            // Summed in a long, so the overflow test can see values past Integer.MAX_VALUE.
            delta += (long)(b & 127) << shift;
            if (delta > Integer.MAX_VALUE) {
                throw new IOException("HPACK integer overflow");
            }
            if ((b & 128) == 0) {
                break;
            }
            shift += 7;
        }

        return (int) delta;
    }
}
