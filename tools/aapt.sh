#!/usr/bin/env bash
# Usage: aapt.sh <target dir> <framework-res.apk> <extra R packages, colon-separated>
# Expects the .aar files copied (maven-dependency-plugin copy-dependencies) to <target>/aar/main and <target>/aar/test.
set -euo pipefail
T=$1; FW=$2; EXTRA=$3
B=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r"

# 0. explode each copied .aar into a folder of the same name
for a in "$T"/aar/main/*.aar "$T"/aar/test/*.aar; do
  [ -f "$a" ] || continue
  d=${a%.aar}; [ "$d" -nt "$a" ] || { rm -rf "$d"; unzip -qo "$a" -d "$d"; }
done
# 1. AAR classes.jar (+ libs/*.jar) onto the class path by unpacking into the output dirs
unpack() { # <aar dir> <dest>
  for j in "$1"/classes.jar "$1"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2" -x "META-INF/*" 2>/dev/null || [ $? -eq 11 ]; fi
      # Kotlin finds a library's top-level functions (core-ktx's toUri, ...) through its module file
      if [ -f "$j" ]; then unzip -qo "$j" "META-INF/*.kotlin_module" -d "$2" 2>/dev/null || [ $? -eq 11 ]; fi
  done; return 0
}
for d in "$T"/aar/main/*/; do unpack "$d" "$T/classes"; done
for d in "$T"/aar/test/*/; do [ -d "$d" ] && unpack "$d" "$T/test-classes"; done

# 2. aapt: app res first (wins), then each AAR's res as overlay; one R class per package
SARGS=(-S "$B/src/main/res")
PKGS=$EXTRA
for d in "$T"/aar/main/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then SARGS+=(-S "$d/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PKGS="$PKGS:$pkg"
done
AARGS=()
[ -d "$B/src/main/assets" ] && AARGS=(-A "$B/src/main/assets")
#
aapt package -f -m --auto-add-overlay \
  -M "$B/src/main/AndroidManifest.xml" \
  -I "$FW" \
  "${SARGS[@]}" "${AARGS[@]}" \
  -J "$T/generated-sources/r" \
  --extra-packages "$PKGS" \
  -F "$T/app-resources.ap_"
