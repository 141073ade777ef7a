package com.draviren.sahihbukhari.adapters;

// Marker item for the trailing spacer row.
public final class SpaceItem {
}
