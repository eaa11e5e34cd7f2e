#!/usr/bin/env bash
# Usage: sources.sh <src/main/java> <out dir> "<paths compiled so far>" "<paths left out>"
# Links the named files and folders of src/main/java into <out dir>, so that kotlinc and javac compile just those.
set -euo pipefail
SRC=$1; OUT=$2; INCLUDED=$3; EXCLUDED=${4:-}
rm -rf "$OUT"; mkdir -p "$OUT"
for p in $INCLUDED; do
  ( cd "$SRC" && find $p -type f \( -name '*.kt' -o -name '*.java' \) ) | while read -r f; do
    for x in $EXCLUDED; do case "$f" in "$x"/*|"$x") continue 2;; esac; done
    mkdir -p "$OUT/$(dirname "$f")"; ln -sf "$SRC/$f" "$OUT/$f"
  done
done
