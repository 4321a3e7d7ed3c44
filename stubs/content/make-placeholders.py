#!/usr/bin/env python3
"""Makes the placeholder binaries of the content-server stand-in's data folder (stubs/content).

Run once from anywhere: python3 stubs/content/make-placeholders.py (needs Debian's ffmpeg with
libx264 and libmp3lame for the .mp4 and .mp3 files). It reads the theme and ringtone lists in
app/calltheme/ and writes, under app/calltheme/:
  theme2/theme{id}/{bgtheme,avatar,icAccept,icDecline,theme}{id}.webp   every theme
  theme2/theme{id}/{bgtheme,icAccept,icDecline}{id}.png                 the files fetched to download
  theme2/theme{id}/video{id}.mp4                                        themes with a videoUrl
  theme2/default_theme/{avatar,bgtheme,icAccept,icDecline}_default.webp
  background_seemore_webp/bgtheme{1..N}.webp     N: number_of_list_background as the app reads it
  ringtone/{index}.mp3                                                  every ringtone (named by index)
Every image is a solid-colour PNG, one colour per theme (avatar lighter; accept/decline icons are
green/red inside a frame of the theme colour). The files named .webp hold PNG data too: Android
(BitmapFactory, Glide) decodes by content, not by name, so a PNG payload in a .webp-named file
loads fine. Videos: 1 s of the theme colour, 144x256, H.264 baseline. Ringtones: 1 s sine tone,
a different pitch for each.
"""
import json
import os
import struct
import subprocess
import xml.etree.ElementTree as ET
import zlib

HERE = os.path.dirname(os.path.abspath(__file__))
BASE = os.path.join(HERE, "app", "calltheme")

PALETTE = [(0xE5, 0x39, 0x35), (0xFB, 0x8C, 0x00), (0x43, 0xA0, 0x47),
           (0x00, 0x89, 0x7B), (0xD8, 0x1B, 0x60), (0x5E, 0x35, 0xB1)]
GREEN, RED = (0x2E, 0xCC, 0x71), (0xE7, 0x4C, 0x3C)


def png(path, w, h, color, inner=None, border=0):
    """Writes an RGB PNG of one colour, or of `inner` framed by `border` pixels of `color`."""
    rows = []
    for y in range(h):
        row = bytearray(b"\x00")
        for x in range(w):
            edge = x < border or y < border or x >= w - border or y >= h - border
            row += bytes(color if inner is None or edge else inner)
        rows.append(bytes(row))

    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))

    data = (b"\x89PNG\r\n\x1a\n"
            + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(b"".join(rows), 9))
            + chunk(b"IEND", b""))
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "wb") as f:
        f.write(data)


def lighter(c):
    return tuple((v + 255) // 2 for v in c)


def remote_config(key):
    """A Remote Config value as the app reads it: this server's values file, else the app's defaults."""
    with open(os.path.join(HERE, "remote-config.properties")) as f:
        for line in f:
            if line.startswith(key + "="):
                return line.split("=", 1)[1].strip()
    defaults = ET.parse(os.path.join(HERE, "..", "..", "src", "main", "res", "xml", "remote_config_defaults.xml"))
    return next(e.findtext("value") for e in defaults.iter("entry") if e.findtext("key") == key)


def ffmpeg(*args):
    subprocess.run(["ffmpeg", "-y", "-loglevel", "error", *args, "-map_metadata", "-1",
                    "-fflags", "+bitexact"], check=True)


def theme_files(folder, suffix, color, extensions):
    for ext in extensions:
        png(os.path.join(folder, f"bgtheme{suffix}.{ext}"), 90, 160, color)
        png(os.path.join(folder, f"icAccept{suffix}.{ext}"), 64, 64, color, GREEN, 8)
        png(os.path.join(folder, f"icDecline{suffix}.{ext}"), 64, 64, color, RED, 8)


def main():
    with open(os.path.join(BASE, "calltheme.json")) as f:
        themes = json.load(f)
    with open(os.path.join(BASE, "ringtonejson.json")) as f:
        ringtones = json.load(f)

    for t in themes:
        tid = t["id"]
        color = PALETTE[(tid - 1) % len(PALETTE)]
        folder = os.path.join(BASE, "theme2", f"theme{tid}")
        theme_files(folder, tid, color, ["webp", "png"])
        png(os.path.join(folder, f"avatar{tid}.webp"), 64, 64, lighter(color))
        png(os.path.join(folder, f"theme{tid}.webp"), 90, 160, color)
        if t["videoUrl"]:
            ffmpeg("-f", "lavfi", "-i", "color=c=0x%02X%02X%02X:s=144x256:r=10:d=1" % color,
                   "-c:v", "libx264", "-profile:v", "baseline", "-pix_fmt", "yuv420p",
                   "-movflags", "+faststart", os.path.join(folder, f"video{tid}.mp4"))

    grey = (0x60, 0x60, 0x60)
    folder = os.path.join(BASE, "theme2", "default_theme")
    theme_files(folder, "_default", grey, ["webp"])
    png(os.path.join(folder, "avatar_default.webp"), 64, 64, lighter(grey))

    for n in range(1, int(remote_config("number_of_list_background")) + 1):
        png(os.path.join(BASE, "background_seemore_webp", f"bgtheme{n}.webp"), 90, 160,
            (0x15 * n % 256, (0x40 + 0x20 * n) % 256, 0xC0))

    os.makedirs(os.path.join(BASE, "ringtone"), exist_ok=True)
    for i, r in enumerate(ringtones):
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=%d:duration=1" % (440 + 110 * i),
               "-ac", "1", "-ar", "22050", "-c:a", "libmp3lame", "-b:a", "32k",
               os.path.join(BASE, "ringtone", f"{r['index']}.mp3"))


if __name__ == "__main__":
    main()
